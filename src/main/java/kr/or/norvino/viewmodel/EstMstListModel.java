/*
 * Wraps one estimate record for data binding and formats its date and amount for display;
 * replacing the record refreshes every bound field.
 */
package kr.or.norvino.viewmodel;

import androidx.databinding.BaseObservable;

import kr.or.norvino.model.EstMstModel;
import kr.or.norvino.util.MoneyUtils;

public class EstMstListModel extends BaseObservable {

    private EstMstModel estMstModel;

    public String getInDate(){
        String inDate = estMstModel.getInDate();
        // Only an eight-character value is split, e.g. "ABCDEFGH" becomes "ABCD-EF-GH"; any other
        // length, including empty, gives an empty string.
        if(inDate.length() == 8){
            return inDate.substring(0, 4)+"-"+inDate.substring(4,6)+"-"+inDate.substring(6,8);
        }else{
            return "";
        }
    }

    public String getCarNo(){

        return estMstModel.getCarNo();
    }

    public String getCarName(){
        return estMstModel.getCarName();
    }

    public String getSettfName(){
        return estMstModel.getSetTFName();
    }

    public String getOfferAmt(){
        // The text from MoneyUtils.getKor gets the 원 suffix.
        return MoneyUtils.getKor(estMstModel.getOfferAmt()) + "원";
    }


    public EstMstListModel(EstMstModel estMstModel) {
        this.estMstModel = estMstModel;
    }

    public void setEstMstListModel(EstMstModel estMstModel) {
        this.estMstModel = estMstModel;
        // notifyChange() refreshes all bindings rather than one field, since every getter reads
        // the replaced record.
        notifyChange();
    }
}
