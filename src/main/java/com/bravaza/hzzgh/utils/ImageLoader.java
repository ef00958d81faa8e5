/*
 * Loads images by URL into the views of a list, keeping decoded bitmaps in a memory LRU cache
 * keyed by URL. Each view is matched to its image through a tag equal to the URL. Cache misses are
 * downloaded over HTTP, either by AsyncTasks started from loadImages or by a plain thread that
 * reports back through a Handler. Both paths put the bitmap in the cache before showing it.
 */
package com.bravaza.hzzgh.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.bravaza.hzzgh.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * 图片加载器
 */

public class ImageLoader {

    private LRecyclerView mRecyclerView;
    private Set<ImageAsyncTask> mTask;

    /**
     * Static, so constructing another loader replaces the URL array for every instance.
     */
    private static String []URLS = null;
    private LruCache<String ,Bitmap> mCaches;

    public ImageLoader(LRecyclerView recyclerView,String []url){
        mRecyclerView = recyclerView;
        mTask = new HashSet<>();
        URLS = url;
        // Sizes are in kilobytes: a 256 MB heap gives 262144 KB, so the cache holds up to 32768 KB
        // of bitmaps, and sizeOf reports each bitmap in KB to match.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        mCaches = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight() / 1024;
            }
        };
    }

    public void cancelAllTask(){
        if (mTask != null){
            for (ImageAsyncTask task:mTask){
                // cancel(false) lets a running download finish, but AsyncTask then calls
                // onCancelled instead of onPostExecute, so no image is set.
                task.cancel(false);
            }
        }
    }
    /**
     * end is inclusive, so loadImages(2, 4) handles URLS[2], URLS[3] and URLS[4]; both bounds must
     * be valid indices.
     */
    public void loadImages(int start,int end){
        for (int i= start;i<=end;i++){
            String url = URLS[i];
            Bitmap bitmap = getBitmapFromCache(url);
            if (bitmap==null){
                Log.e("TAG", "loadImages:    ---------------- bitmap is null ----i=" + i);
                ImageAsyncTask task = new ImageAsyncTask();
                task.execute(url);
                mTask.add(task);
            }else{
                Log.e("TAG", "loadImages:    ---------------- bitmap not null----i=" + i);
                ImageView imageView = mRecyclerView.findViewWithTag(url);
                imageView.setImageBitmap(bitmap);
            }
        }
    }
    /**
     * Reads only the cache: a miss shows the launcher icon as a placeholder and starts no
     * download.
     */
    public void showImageByAsyncTask(ImageView imageView,String url){
        Bitmap bitmap = getBitmapFromCache(url);
        if (bitmap == null){
            imageView.setImageResource(R.mipmap.ic_launcher);
        }else{
            imageView.setImageBitmap(bitmap);
        }
    }
    public void showImageByThread(ImageView imageView,String url){
        Bitmap bitmap = getBitmapFromCache(url);
        if (bitmap==null){
            showImageThread = new ShowImageThread(imageView,url);
            showImageThread.start();
        }else{
            imageView.setImageBitmap(bitmap);
        }
    }

    private ShowImageThread showImageThread;
    public class ShowImageThread extends Thread{
        ImageView tImageView;
        String tUrl;
        Bitmap tBitmap;
        public ShowImageThread(ImageView imageView,String url){
            tImageView = imageView;
            tUrl = url;
        }
        @Override
        public void run() {
            // Runs off the UI thread; a failed download posts nothing, so the view keeps whatever
            // it already shows.
            tBitmap = getBitmapFromURL(tUrl);
            if (tBitmap!=null){
                addBitmapToCache(tUrl,tBitmap);
                Message message = new Message();
                // Each message carries its own thread, so its view, URL and bitmap stay together.
                message.obj = this;
                mHandler.sendMessage(message);
            }
        }
    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the loader, so the
     * loader must be created on the main thread for views to be updated there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj!=null){
                ShowImageThread thread = (ShowImageThread) msg.obj;
                // A recycled view now tagged with another URL fails this check, so a late result
                // cannot land in the wrong row.
                if (thread.tImageView.getTag().equals(thread.tUrl)){
                    thread.tImageView.setImageBitmap(thread.tBitmap);
                }
                if (showImageThread != null){
                    showImageThread = null;
                }
            }
        }
    };

    private class ImageAsyncTask extends AsyncTask<String,Void,Bitmap>{
        private String aUrl;
        @Override
        protected Bitmap doInBackground(String... params) {
            aUrl = params[0];
            Bitmap bitmap = getBitmapFromURL(aUrl);
            if (bitmap != null){
                addBitmapToCache(params[0],bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A view that has left the list is no longer found by its tag, so the bitmap then
            // stays only in the cache.
            ImageView imageView = mRecyclerView.findViewWithTag(aUrl);
            if (imageView != null && bitmap !=null){
                imageView.setImageBitmap(bitmap);
            }
            mTask.remove(this);
        }
    }

    /**
     * Returns null on any IOException or when BitmapFactory cannot decode the stream; the finally
     * block runs only after decoding has finished.
     */
    private Bitmap getBitmapFromURL(String urlString){
        InputStream is = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            is = new BufferedInputStream(connection.getInputStream());
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    public void addBitmapToCache(String url,Bitmap bitmap){
        // The first bitmap stored for a URL is kept; a later download of the same URL does not
        // replace it.
        if (getBitmapFromCache(url)==null){
            mCaches.put(url,bitmap);
        }
    }
    public Bitmap getBitmapFromCache(String url){
        return mCaches.get(url);
    }
}
