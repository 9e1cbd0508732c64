/*
 * Integer ids naming the two bindable variables, data and position, that the binding classes and
 * DataBinderMapperImpl look up.
 */
package com.weldatra.advodroid.mediaPicker;

public class BR {
    public static final int data = 50;
    public static final int position = 133;

}
