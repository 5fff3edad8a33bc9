/*
 * Member company profile as a response envelope whose data is another MemberVo; each lowercase
 * public field binds to the same-named JSON key and starts as an empty string.
 */
package kr.or.norvino.model;

public class MemberVo extends ResponseBaseModel<MemberVo> {
    public String comname           = "" ;
    public String bizassoccd        = "" ;
    public String bizassocnm        = "" ;
    public String bizclass          = "" ;
    public String aliasname         = "" ;
    public String president         = "" ;
    public String corpno            = "" ;
    public String biztype           = "" ;
    public String bizkind           = "" ;
    public String telno             = "" ;
    public String faxno             = "" ;
    public String cellphone         = "" ;

}
