package com.obrinex.wallpaper.background;

/**
 * Empty class used to trigger data binding code generation.
 */
public class DataBindingTriggerClass {
}
