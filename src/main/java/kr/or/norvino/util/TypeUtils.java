/*
 * Appends a hyphen to bizNo when its length is exactly 3 or 6, e.g. "123" becomes "123-".
 */
package kr.or.norvino.util;

public class TypeUtils {

   public static String convertBizNo(String bizNo){
       if(bizNo != null){
           if(bizNo.length() == 3)
               bizNo = bizNo + "-";
           else if(bizNo.length() == 6)
               bizNo = bizNo + "-";
       }

       return bizNo;
   }
}
