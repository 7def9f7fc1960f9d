/*
 * Declares an empty public class with no fields or methods.
 */
package com.evsavex.etc.app.activity.material;

public class GoodApplyConfirmActivity_$$ExternalSynthetic0 {
}
