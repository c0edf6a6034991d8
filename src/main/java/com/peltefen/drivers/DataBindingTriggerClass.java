/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.peltefen.drivers;

public class DataBindingTriggerClass {
}
