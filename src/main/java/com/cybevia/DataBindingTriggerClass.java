/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package com.cybevia;

public class DataBindingTriggerClass {
}
