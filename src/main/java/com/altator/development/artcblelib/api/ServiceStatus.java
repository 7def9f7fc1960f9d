/*
 * Public-field status holder; both codes start at -1 until they are assigned.
 */
package com.altator.development.artcblelib.api;

public class ServiceStatus {

    public String message;

    public int serviceCode = -1;
    public String serviceInfo;

    public int obuCode = -1;
    public String obuInfo;
}
