/*
 * Wraps the order pay-auth DAO of AppDatabase in a process-wide singleton. It turns null query
 * results into an empty list or a blank entity, and logs inserts and deletes. Callers obtain it
 * through getInstance() and then save, read, remove by order number or clear the stored entities.
 */
package com.draratra.android.manager.db

import app.common.StringUtils
import com.draratra.android.ui.bean.OrderPayAuthEntity
import log.Logger

class OrderPayAuthRepository private constructor() {
    companion object {
        @Volatile
        private var instance: OrderPayAuthRepository? = null
        fun getInstance(): OrderPayAuthRepository {
            synchronized(OrderPayAuthRepository::class.java) {
                if(instance == null){
                    instance = OrderPayAuthRepository()
                }
            }
            return instance!!
        }
    }

    //清空所有订单授权
    fun clearAll() {
        AppDatabase.getInstance().orderPayAuthDao.deleteAllOrderPayAuths()
    }

    fun removeByOrderNum(entity: OrderPayAuthEntity?) {
        // A null entity or a blank order number is ignored without querying the database.
        if(entity == null || StringUtils.isBlank(entity.orderNum))return
        val authsByOrderNum = AppDatabase.getInstance().orderPayAuthDao.getOrderPayAuthsByOrderNum(entity.orderNum!!)
        authsByOrderNum?.forEach {
            Logger.i("从数据库中查询的所有orderNum=${entity.orderNum}的订单, orderData =$it")
        }
        if(authsByOrderNum == null || authsByOrderNum.isEmpty())return
        // Only the first matching row is deleted, even when several match.
        val orderPayAuthEntity = authsByOrderNum[0]
        val result = AppDatabase.getInstance().orderPayAuthDao.deleteOrderPayAuth(orderPayAuthEntity)
        Logger.i("从数据库中删除 item=${orderPayAuthEntity}, result=$result")
    }

    fun getOrderPayAuth(): OrderPayAuthEntity{
        val allOrderPayAuths = AppDatabase.getInstance().orderPayAuthDao.allOrderPayAuths
        val entity = if (allOrderPayAuths == null || allOrderPayAuths.isEmpty())
            null
        else
            allOrderPayAuths[0]
        // Never returns null: an empty table yields a freshly constructed OrderPayAuthEntity, so
        // callers must check its fields to tell that nothing is stored.
        return entity ?: OrderPayAuthEntity()
    }

    fun getAllOrderPayAuths(): List<OrderPayAuthEntity> {
        return AppDatabase.getInstance().orderPayAuthDao.allOrderPayAuths ?: ArrayList()
    }
    fun saveOrderPayAuth(bean: OrderPayAuthEntity?) {
        bean ?: return
        val result = AppDatabase.getInstance().orderPayAuthDao.insertOrderPayAuth(bean)
        Logger.i("插入数据库result=${result}, $bean")
    }
}
