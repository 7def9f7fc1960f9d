/*
 * Plain data holder for a company's id and name and its manager's name, phone and department.
 */
package com.evsavex.etc.app.bean;

public class CompanyInfo {

    public String id;
    public String name;
    public String managerName;
    public String managerPhone;
    public String managerDept;

}
