/*
 * Picks key order for MapUtils.sortMap, as UtilsTest uses it.
 */
package com.bravaza.hzzgh.enums;

/**
 * 排序方式：升序、降序
 */
public enum MapSort {
    ASC, DESC
}
