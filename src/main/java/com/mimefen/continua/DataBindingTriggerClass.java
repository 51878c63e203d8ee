/*
 * Declares an empty public class with no fields or methods.
 */
package com.mimefen.continua;

public class DataBindingTriggerClass {
}
