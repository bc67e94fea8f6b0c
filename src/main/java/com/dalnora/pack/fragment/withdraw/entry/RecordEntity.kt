package com.dalnora.pack.fragment.withdraw.entry

import java.io.Serializable

/**
 * 提现记录
 *
 */
data class RecordEntity(
        val withdraw_num: Double, //提现金额
        val desc: String, //提现类型描述
        val withdraw_time:String, //提现时间
        val extract_type:String, //提现类型
        val status:Int,  //提现状态   0：处理中 1:提现失败
        val title:String, //提现标题
        val tip:String) :Serializable { //提现描述

}
