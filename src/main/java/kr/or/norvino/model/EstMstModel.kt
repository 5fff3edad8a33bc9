/*
 * Holds one record of twenty text fields, in a data class whose base type is parameterized with a
 * list of this same class.
 */
package kr.or.norvino.model

/**
 * Every property is a mutable String, including amounts and IDs, so numeric use needs parsing; the
 * generated equals, hashCode and copy cover only these constructor properties, not base-class
 * state.
 */
data class EstMstModel(var InDate : String,
                       var SetTFName : String,
                       var CarNo : String,
                       var CarName : String,
                       var OwnerName : String,
                       var CellPhone : String,
                       var OfferAmt : String,
                       var MtChgNM : String,
                       var StatusName : String,
                       var Notice : String,
                       var Status : String,
                       var OwnerID : String,
                       var CarInfoID : String,
                       var SetTechFee : String,
                       var GovSendChk : String,
                       var CarID : String,
                       var MTCBNM : String,
                       var EstMstID : String,
                       var WKStatus : String,
                       var WKStatusNM : String) : ResponseBaseModel<ArrayList<EstMstModel>>()
