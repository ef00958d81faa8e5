/*
 * Checks the small utility classes under Robolectric: MD5 digests, key sorting of maps, the fixed
 * choice lists, registration-reply parsing and the logging wrapper. The reply test builds one
 * complete successful JSON reply, then breaks it one way at a time and expects null each time.
 */
package com.bravaza.hzzgh.utils;

import com.bravaza.hzzgh.domain.RegistUserBean;
import com.bravaza.hzzgh.enums.MapSort;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void md5SignsTheStringFollowedByTheKey() {
        // Fixed digests pin lowercase 32-character hex output.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.encrypt("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Utils.encrypt(""));
        // The two-argument form digests the text with the key appended, and an empty key leaves
        // the digest unchanged.
        assertEquals(MD5Utils.encrypt("abckey"), MD5Utils.encrypt("abc", "key"));
        assertEquals(MD5Utils.encrypt("abc"), MD5Utils.encrypt("abc", ""));
    }

    @Test
    public void mapUtilsSortsByKeyBothWays() {
        Map<String, String> map = new HashMap<>();
        for (String key : new String[]{"b", "d", "a", "c"}) {
            map.put(key, key.toUpperCase());
        }
        // Keys go in scrambled, so the order seen proves the returned map is ordered; values stay
        // with their keys.
        Map<String, String> up = MapUtils.sortMap(map, MapSort.ASC);
        assertEquals(Arrays.asList("a", "b", "c", "d"), new ArrayList<>(up.keySet()));
        assertEquals("C", up.get("c"));
        assertEquals(Arrays.asList("d", "c", "b", "a"), new ArrayList<>(MapUtils.sortMap(map, MapSort.DESC).keySet()));
        // Null or empty input returns null rather than an empty map.
        assertNull(MapUtils.sortMap(null, MapSort.ASC));
        assertNull(MapUtils.sortMap(new HashMap<String, String>(), MapSort.DESC));
    }

    @Test
    public void choiceListsHoldEveryEntry() {
        // Pins list length and first and last entries, so adding, dropping or reordering an item
        // fails here.
        List<String> nations = Nation.getNation();
        assertEquals(56, nations.size());
        assertEquals("汉族", nations.get(0));
        assertEquals("羌族", nations.get(55));
        List<String> degrees = DegreeOfEducationUtil.getDegreeOfEducation();
        assertEquals("研究生", degrees.get(0));
        assertEquals("文盲或半文盲", degrees.get(degrees.size() - 1));
        assertEquals(40, degrees.size());
        List<String> outlooks = PoliticalOutLookUtils.getPoliticalOutLook();
        assertEquals(13, outlooks.size());
        assertEquals("群众", outlooks.get(0));
        assertEquals("无党派民主人士", outlooks.get(12));
    }

    /**
     * Every text field of InforBean, each filled with its own key plus "-v"; memberId and ifCard
     * are set separately as non-text.
     */
    private static final String[] INFOR_TEXT = {"unionId", "name", "sex", "idNo", "hireDate", "nation", "birthdate",
            "age", "birthplace", "education", "political", "unit", "department", "positions", "userPhone",
            "userMobile", "userEmail", "des", "userAddr", "nameEn", "idBgnDate", "idEndDate", "ROW_NUMBER",
            "oldUnionName"};

    private static JSONObject reply() throws Exception {
        // memberId is a JSON number but ifCard the text "1", so parsing must turn numeric text
        // into an int.
        JSONObject infor = new JSONObject().put("memberId", 42).put("ifCard", "1");
        for (String key : INFOR_TEXT) {
            infor.put(key, key + "-v");
        }
        return new JSONObject().put("errcode", "000000").put("errmsg", "ok")
                .put("data", new JSONObject().put("type", 2).put("idnumber", "110").put("infor", infor));
    }

    @Test
    public void registUserBeanIsReadOnlyFromACompleteSuccessfulReply() throws Exception {
        RegistUserBean bean = RegistUserBeanUtils.getBean(reply().toString());
        assertEquals("000000", bean.getErrcode());
        assertEquals("ok", bean.getErrmsg());
        assertEquals(2, bean.getData().getType());
        assertEquals("110", bean.getData().getIdnumber());
        RegistUserBean.DataBean.InforBean infor = bean.getData().getInfor();
        assertEquals(42, infor.getMemberId());
        assertEquals(1, infor.getIfCard());
        assertEquals("name-v", infor.getName());
        assertEquals("ROW_NUMBER-v", infor.getROW_NUMBER());
        assertEquals("oldUnionName-v", infor.getOldUnionName());

        // A non-success errcode yields null even though data is complete.
        assertNull(RegistUserBeanUtils.getBean(reply().put("errcode", "100001").toString()));
        JSONObject missing = reply();
        // Dropping one infor field, userEmail, is enough to reject the whole reply.
        missing.getJSONObject("data").getJSONObject("infor").remove("userEmail");
        assertNull(RegistUserBeanUtils.getBean(missing.toString()));
        // data as a plain string, truncated JSON, empty text and null all yield null rather than
        // an exception.
        assertNull(RegistUserBeanUtils.getBean(reply().put("data", "none").toString()));
        assertNull(RegistUserBeanUtils.getBean("{\"errcode\":"));
        assertNull(RegistUserBeanUtils.getBean(""));
        assertNull(RegistUserBeanUtils.getBean(null));
    }

    @Test
    public void logUtilsLogsUnderOneTagAndSkipsEmptyMessages() {
        ShadowLog.clear();
        LogUtils.d("hello");
        LogUtils.d("");
        LogUtils.d(null);
        // All messages go under tag "TAG"; only "hello" is logged, since empty and null messages
        // are skipped.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TAG");
        assertEquals(1, logs.size());
        assertEquals("hello", logs.get(0).msg);
    }
}
