/*
 * Declares no endpoints; CommonApi creates its Retrofit implementation from it.
 */
package com.evsavex.etc.common.http;

public interface CommonService {
}
