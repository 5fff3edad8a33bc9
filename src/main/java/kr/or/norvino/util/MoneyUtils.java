/*
 * Formats money for display with thousands separators, whole units in getKor and two decimals in
 * getUs, and maps currency codes to symbols.
 */
package kr.or.norvino.util;

import java.text.DecimalFormat;

public class MoneyUtils {

		private static DecimalFormat dfKor = new DecimalFormat("###,###");
		private static DecimalFormat dfUs = new DecimalFormat("###,##0.00");
    private static DecimalFormat dfUs2 = new DecimalFormat("###,###.00");

		/**
		 * Commas are stripped and the value rounded half up, so "1,234.5" becomes "1,235"; null or
		 * blank gives "0", and unparsable input returns without its commas.
		 */
		public static String getKor(String money) {
			String str;
			try{
				if(money == null || "".equals(money.trim()))
					money = "0";
				
				money = money.replaceAll(",", "");

          double dMoney = Double.parseDouble(money);
          str = dfKor.format(Math.round(dMoney));

			}catch (Exception e) {
          e.printStackTrace();

          str = money;
			}
			return str;

		}

    public static String getKor(int money) {
        return getKor(String.valueOf(money));
    }

		/**
		 * Commas are not stripped here, so "1,234" fails to parse and comes back as given;
		 * "1234.5" becomes "1,234.50".
		 */
		public static String getUs(String money) {
			String str;
			if(money == null || "".equals(money.trim()))
				return "0";
			try{
                double dMoney = Double.parseDouble(money);
                str = dfUs.format(dMoney);

			}catch (Exception e) {
				e.printStackTrace();

				str = money;
			}

			return str;
		}

    public static String getUs(int money) {
        return getUs(String.valueOf(money));
    }


    public static String getKor(double money) {
        return getKor(String.valueOf(money));
    }



    public static String getNationCurrency(String nation){
	    if(nation.equals("KRW"))
	        return "￦";
        else if(nation.equals("JPY"))
            return "￥";
        else if(nation.equals("USD"))
            return "$";
        else if(nation.equals("CNY"))
            return "元";

        // Any code but the four listed gives an empty string.
        return "";
    }


}
