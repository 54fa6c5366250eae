package com.taltaro.eoghrlnn;

/**
 * Empty marker class used by the data binding tooling.
 */
public class DataBindingTriggerClass {
}
