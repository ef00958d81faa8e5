/*
 * Copies a string map into a TreeMap ordered by key, ascending or descending by String.compareTo,
 * and returns null for a null or empty map.
 */
package com.bravaza.hzzgh.utils;

import com.bravaza.hzzgh.enums.MapSort;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Map 工具类
 */
public class MapUtils {
	
	/**
	 * 对Map里面的数据按Key进行排序
	 * 
	 * @param map
	 * @param sort
	 *            排序方式
	 * @return 排序后的Map
	 */
	public static final Map<String, String> sortMap(Map<String, String> map,
			final MapSort sort) {
		TreeMap<String, String> result = null;
		if (map == null || map.size() <= 0) {
			return null;
		}
		// With DESC the comparator swaps its arguments, so keys "a", "c", "b" come out as "c",
		// "b", "a".
		result = new TreeMap<String, String>(new Comparator<String>() {
			@Override
			public int compare(String lhs, String rhs) {
				int ret = 0;
				switch (sort) {
				case DESC: // 降序
					ret = rhs.compareTo(lhs);
					break;
				case ASC: // 升序
					ret = lhs.compareTo(rhs);
					break;
				default:
					break;
				}
				return ret;
			}
		});
		for (String key : map.keySet()) {
			result.put(key, map.get(key));
		}
		return result;
	}

}
