/*
 * Single-method contract returning an option's text as a String.
 */
package com.garlatro.hammerpickerview;

public interface OptionTextSource {
    String getOptionText();
}
