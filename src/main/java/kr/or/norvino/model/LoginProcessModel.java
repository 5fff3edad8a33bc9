/*
 * Login reply shape for Gson: the envelope's data holds a user object whose public fields mirror
 * the server's JSON keys.
 */
package kr.or.norvino.model;

public class LoginProcessModel extends ResponseBaseModel<LoginProcessModel.data>{
    public class data{
        public user user;
    }

    /**
     * Keys are case-sensitive, so UserID and userid, and BizNo and bizno, bind to distinct JSON
     * keys. Boolean fields read false and string fields null when their keys are absent.
     */
    public class user{
        public String UserID     ;
        public String BizNo      ;
        public String UserPW     ;
        public String ComEmpID   ;
        public String UserName   ;
        public boolean UseClose   ;
        public String CellPhone  ;
        public String ComName;
        public String MainID   ;
        public String BizClass ;
        public String eMail    ;
        public String MemberCase   ;
        public boolean PGAuth      ;
        public String PGAuthDate   ;
        public String PGExpDate    ;
        public String PGCancelDate ;
        public String PGCancelReason;
        public String RetireDate   ;
        public boolean SysUser      ;
        public String login   ;
        public String userid  ;
        public String bizno ;
        public String macaddress ;
        public String clientip ;
        public String pcname ;
    }


}
