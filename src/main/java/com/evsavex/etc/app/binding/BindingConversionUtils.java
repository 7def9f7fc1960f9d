/*
 * Declares a class in the binding package that has no members.
 */
package com.evsavex.etc.app.binding;

public class BindingConversionUtils {

}
