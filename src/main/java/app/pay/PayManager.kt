package app.pay

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import analytics2.AnalyticsManager
import app.common.AppGlobals
import app.common.StringUtils
import org.greenrobot.eventbus.EventBus
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.draratra.android.http.api.WalletBalanceApi
import com.draratra.android.http.api.WalletCreateOrderApi
import com.draratra.android.http.api.WalletDepositApi
import com.draratra.android.http.model.HttpData
import com.draratra.android.manager.db.OrderPayAuthRepository
import com.draratra.android.ui.bean.BuyCoinsBean
import com.draratra.android.ui.bean.ConfirmDiamondsOrderRq
import com.draratra.android.ui.bean.GooglePayLoadInfo
import com.draratra.android.ui.bean.OrderPayAuthEntity
import com.draratra.android.ui.event.UpdateCoinsEvent
import com.tencent.liteav.basic.UserModelManager
import d9.k_2
import log.Logger as b_2

/**
 * Obtain this through getInstance, because only that path builds the companion's BillingClient; an
 * instance built with the constructor before any getInstance call finds billingClient still null.
 */
class PayManager {

    /**
     * Set once setup reports code 0. While it is true, connectBilling skips startConnection and
     * calls onConnected at once. It is cleared only when the service reports a disconnect.
     */
    private var connected = false
    /**
     * Re-entry guard for queryUnconsumedPurchases: a second call while it is set returns without
     * doing anything. It is cleared when the scan is queued, when Play answers, on disconnect, or
     * on an exception.
     */
    private var checking = false

    /**
     * False from the moment createWalletOrder sends a server order until a server or billing
     * result for it arrives; each result branch sets it back to true.
     */
    private var canOrder = true
    /**
     * Set back to true after each deposit response, on success or failure.
     */
    private var canVerify = true

    /**
     * Holds the first ProductDetails from the most recent successful lookup in purchaseProduct.
     */
    private var skuDetails: ProductDetails? = null

    companion object {
        @Volatile
        private var instance: PayManager? = null

        /**
         * One BillingClient shared by every caller of the singleton, built once by getInstance.
         */
        private var billingClient: BillingClient? = null
        /**
         * Target of the client's single PurchasesUpdatedListener. purchaseProduct swaps it in
         * before each billing flow, so only the latest caller hears purchase results.
         */
        private var purchaseListener: PurchasesUpdatedListener? = null

        @JvmStatic
        fun getInstance(): PayManager {
            // Locks on every call, not just the first, so two threads can never both see null and
            // build two clients.
            synchronized(PayManager::class.java) {
                if (instance == null) {
                    instance = PayManager()

                    // 初始化 BillingClient 实例
                    val context = AppGlobals.appContext
                    // Runs only when the instance is first created. It uses the application
                    // context, so the client does not hold an Activity.
                    initBillingClient(context)
                }
            }
            return instance!!
        }

        private fun initBillingClient(context: Context) {
            // Lets Play report pending (not yet paid) purchases for one-time products and prepaid
            // plans instead of refusing them.
            val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans()
                .build()

            billingClient = BillingClient.newBuilder(context)
                .setListener(object : PurchasesUpdatedListener {
                    // The builder takes one listener for the client's lifetime. This forwarder
                    // reads purchaseListener at call time, so a listener set later still gets
                    // results. Results arriving while it is null are dropped.
                    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
                        purchaseListener?.onPurchasesUpdated(result, purchases)
                    }

                })
                .enablePendingPurchases(pendingPurchasesParams)
                .build()
        }

        // 设置购买监听
        fun setPurchaseListener(listener: PurchasesUpdatedListener?) {
            // Replaces the listener rather than adding one; the previous listener stops receiving
            // purchase updates.
            purchaseListener = listener
        }
    }

    // 查询商品
    private fun querySkuDetails(productId: String, callback: SkuDetailsCallback) {
        // A rejected id shows a toast and returns without invoking either callback method.
        if(!StringUtils.isMeaningful(productId)){
            ToastUtils.showShort("ProductID can not be empty")
            return
        }
        // The query waits for connectBilling. If setup fails with a non-zero code, neither
        // onConnected nor onDisconnected runs here, so the caller's callback is never reached.
        connectBilling(object : ConnectionCallback {
            override fun onConnected() {
                // Asks for exactly one product, of type "inapp", the one-time product type.
                val productList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
                val product =
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType("inapp")
                        .build()
                productList.add(product)
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()

                val result: BillingResult = billingClient!!.isFeatureSupported("fff")
                b_2.i("isFeatureSupported=" + result.responseCode+"   "+result.debugMessage)

                billingClient!!.queryProductDetailsAsync(params, object : ProductDetailsResponseListener {
                    override fun onProductDetailsResponse(billingResult: BillingResult, skuDetailsList: List<ProductDetails>) {
                        b_2.i("ProductDetails："+billingResult.responseCode+"  "+billingResult.debugMessage)
                        // Success needs code 0 (OK) and at least one result; an OK response with
                        // an empty list is shown as a toast and goes to onFailure.
                        if (billingResult.responseCode == 0 && skuDetailsList.isNotEmpty()) {
                            callback.onSuccess(skuDetailsList)
                        } else {
                            ToastUtils.showShort(billingResult.debugMessage)
                            callback.onFailure()
                        }
                    }

                })
            }

            // Only a toast is shown; the SkuDetailsCallback gets neither onSuccess nor onFailure.
            override fun onDisconnected() {
                ToastUtils.showShort("BillingServiceDisconnected,try it later pls")
            }
        })
    }

    //检测来自GooglePlay所有的未核销订单
    fun queryUnconsumedPurchases(context: Context) {
        if(checking) return
        checking = true
         connectBilling(object : ConnectionCallback {
             override fun onConnected() {
                 // 检查并核销未核销的订单
                 try{
                     // Only the "inapp" type is queried, matching the type querySkuDetails looks
                     // up.
                     val purchaseBuilder = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
                     // The response arrives later. The repository scan below runs straight after
                     // this call returns, so rows saved by this response are re-deposited only on
                     // a later call of this method.
                     billingClient!!.queryPurchasesAsync(purchaseBuilder, object : PurchasesResponseListener {
                         override fun onQueryPurchasesResponse(billingResult: BillingResult, purchase: MutableList<Purchase>) {
                             // Cleared as soon as Play answers, whatever the response code; the
                             // returned list is walked even when the code is not OK.
                             checking = false
                             for (purchases in purchase) {
                                 val googlePayLoadInfo = Gson().fromJson<GooglePayLoadInfo>(
                                     purchases.originalJson,
                                     GooglePayLoadInfo::class.java
                                 )
                                 b_2.i("支付收据的对象" + googlePayLoadInfo)
                                 val confirmDiamondsOrderRq = ConfirmDiamondsOrderRq()
                                 confirmDiamondsOrderRq.channelOrderNum = googlePayLoadInfo.orderId
                                 confirmDiamondsOrderRq.orderNum = googlePayLoadInfo.obfuscatedProfileId
                                 confirmDiamondsOrderRq.payLoad = purchases.originalJson
                                 confirmDiamondsOrderRq.payTypeName = "GOOGLE_PAY"
                                 confirmDiamondsOrderRq.token = googlePayLoadInfo.purchaseToken

                                 // Cached before consuming, so the order survives in the
                                 // repository whatever consume does.
                                 saveOrder(confirmDiamondsOrderRq, "google")
                                 //未核销的订单，直接全部核销
                                 b_2.i("再次检测,直接全部核销：$purchases")
                                 val templeString = HashMap<String, String>()
                                 templeString["params"] = "" + (confirmDiamondsOrderRq)

                                 val tracker = AnalyticsManager.obtainInstance().getTracker()
                                 tracker?.onEvent(
                                     context,
                                     "onQueryPurchasesResponse",
                                     templeString
                                 )
                                 // This path never deposits directly: consume success does nothing
                                 // here, and crediting relies on the cached row being picked up by
                                 // a repository scan.
                                 consumePurchase(
                                     purchases,
                                     object : PurchaseConsumeCallback {

                                         override fun onSuccess(
                                             billingResult: BillingResult,
                                             purchase: Purchase
                                         ) {

                                         }

                                         override fun onFailure(billingResult: BillingResult) {
                                             val errorMessage = billingResult.debugMessage
                                             b_2.i("再次检测的核销失败：$purchases" + "错误信息：" + errorMessage)
                                         }
                                     })
                             }
                         }
                     })
                     // Every cached order not yet removed by a successful deposit is retried,
                     // whether it came from this query or from an earlier session.
                     val orderPayAuthList =
                         OrderPayAuthRepository.getInstance().getAllOrderPayAuths()
                     if (orderPayAuthList != null && orderPayAuthList.isNotEmpty()) {
                         // Requests are spaced one second apart on the main handler. With three
                         // rows, the deposits start 0, 1000 and 2000 ms after this point.
                         var delayTime: Long = 0
                         for (item in orderPayAuthList) {
                             AppGlobals.mainHandler.postDelayed({
                                 b_2.i("####################开始执行核销 item=" + item)
                                 // Converts the cached entity back into a request with the fields
                                 // that depositOrder sends.
                                 depositOrderWithException(context, item.toConfirmDiamondsOrderRq())
                             }, delayTime)
                             delayTime += 1000 // 每隔1秒执行一次
                         }
                         // Shown once per scan, and only when at least one row exists.
                         ToastUtils.showShort("The order has been checked, please wait patiently")
                     }
                     // Reached right after the requests are queued, before Play answers, so the
                     // guard covers only the wait for a connection.
                     checking = false
                 }catch (e: Exception){
                     e.printStackTrace()
                     checking = false
                 }
             }

             override fun onDisconnected() {
                 // Without this reset a lost connection would make every later call return at the
                 // guard.
                 checking = false
             }

         })
    }

    /**
     * Calls back synchronously when already connected; otherwise the call comes from the library's
     * setup listener.
     */
    private fun connectBilling(b: ConnectionCallback) {
        if(connected){
            b.onConnected()
            return
        }
        // If billingClient is null, the ?. call does nothing and b is never called.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                b_2.i("billingResult="+billingResult.debugMessage+"， "+billingResult.responseCode)
                // Code 0 is BillingResponseCode.OK.
                if (billingResult.responseCode == 0) {
                    // Billing client is ready
                    connected = true
                    b.onConnected()
                } else {
                    markDisconnected(false)
                }
            }

            // The library may call this after a successful setup. Clearing connected makes the
            // next connectBilling start a fresh connection. b.onDisconnected runs even if
            // b.onConnected already ran.
            override fun onBillingServiceDisconnected() {
                connected = false
                markDisconnected(true)
                // 处理与 Google Play 服务断开连接的情况
                b.onDisconnected()
            }
        })
    }

    // 创建钱包订单
    fun createWalletOrder(context: Context, walletId: String, bean: BuyCoinsBean?) {
        // A null bean ends here with a request_order_fail event, and canOrder is left untouched.
        if(bean == null){
            b_2.i("requestGoOrder  canOrder " + canOrder)
            val tracker = AnalyticsManager.obtainInstance().getTracker()
            tracker?.onSimpleEvent(context, "request_order_fail")
            return
        }
        // Marks an order as in flight until a server or billing result arrives.
        canOrder = false

        // context must be a LifecycleOwner and an OnHttpListener, and an Activity for the billing
        // flow; any other Context fails these casts with ClassCastException.
        val lifecycleOwner = context as LifecycleOwner
        // The server order is created from the wallet id and the bean's id, name and price string.
        // Its returned paymentId is what ties the Play purchase back to this order.
        k_2(lifecycleOwner)
            .d(WalletCreateOrderApi()
                .setWalletId(walletId)
                .setSkuId(bean!!.getId())
                .setSkuName(bean!!.getProductName())
                .setPrice(bean!!.getPriceStr()))
            .s(object : HttpCallback<HttpData<WalletCreateOrderApi.Bean>>(context as OnHttpListener<*>) {
                override fun onFail(e: Exception) {
                    super.onFail(e)
                    // A server refusal or network error reopens ordering and sends the bean id and
                    // any exception message as an analytics event.
                    canOrder = true
                    val templeString = HashMap<String, String>()
                    templeString["templeId"] = "" + (bean!!.getId())
                    if(e.message != null){
                        templeString["exception"] = e!!.message.toString()
                    }
                    val tracker = AnalyticsManager.obtainInstance().getTracker()
                    tracker?.onEvent(context, "requestWalletOrderFailed", templeString)
                }

                override fun onSucceed(data: HttpData<WalletCreateOrderApi.Bean>) {
                    // With null data nothing further happens.
                    if (data.getData() != null) {
                        b_2.e("The WalletCreateOrderApi info: %s", data.toString())

                        getInstance().purchaseProduct(context as Activity,bean.getProductId()!!, UserModelManager.getInstance().getUserModel().userId,data.getData()!!.paymentId,
                            object : PurchasesUpdatedListener {
                                override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
                                    val responseCode: Int = billingResult.responseCode
                                    // Code 0 with a list means the user paid. Each purchase goes
                                    // through cache, consume and deposit, in that order.
                                    if (responseCode == 0 && purchases != null) {
                                        b_2.i("支付完成，确认消耗后，确认订单 支付凭证:%s" ,purchases.toString())

                                        //消耗,可重新购买，重要设置
                                        for (purchase in purchases) {
                                            val confirmDiamondsOrderRq = ConfirmDiamondsOrderRq()

                                            val googlePayLoadInfo = Gson().fromJson<GooglePayLoadInfo>(purchase.originalJson, GooglePayLoadInfo::class.java)
                                            b_2.i("支付收据的对象%s" ,googlePayLoadInfo.toString())

                                            confirmDiamondsOrderRq.channelOrderNum = googlePayLoadInfo.orderId
                                            confirmDiamondsOrderRq.orderNum = googlePayLoadInfo.obfuscatedProfileId
                                            confirmDiamondsOrderRq.payLoad = purchase.originalJson
                                            confirmDiamondsOrderRq.payTypeName = "GOOGLE_PAY"
                                            confirmDiamondsOrderRq.token = googlePayLoadInfo.purchaseToken

                                            // Cached before consume, so a failure in consume or
                                            // deposit leaves a row that queryUnconsumedPurchases
                                            // will deposit again.
                                            saveOrder(confirmDiamondsOrderRq,"google")

                                            val templeString = HashMap<String, String>()
                                            templeString["bean"] = "" + (confirmDiamondsOrderRq)
                                            templeString["purchase"] = "" + (purchase)
                                            templeString["purchaseState"] = "" + (purchase.purchaseState)
                                            val tracker = AnalyticsManager.obtainInstance().getTracker()
                                            tracker?.onEvent(context, "onPurchasesUpdated", templeString)

                                            // Consuming lets the same one-time product be bought
                                            // again; the server deposit runs only after Play
                                            // confirms the consume.
                                            getInstance().consumePurchase(
                                                purchase,
                                                object : PurchaseConsumeCallback {
                                                    override fun onSuccess(billingResult: BillingResult, purchase: Purchase) {
                                                        b_2.i("首次检测的核销成功：%s",purchase.toString())
                                                        canOrder = true
                                                        // A successful deposit deletes the cached row and
                                                        // posts UpdateCoinsEvent; a failed one leaves the
                                                        // row for the recovery scan.
                                                        depositOrder(
                                                            context,
                                                            confirmDiamondsOrderRq
                                                        )

                                                        val templeString = HashMap<String, String>()
                                                        templeString["bean"] = "" + (confirmDiamondsOrderRq.toString())
                                                        templeString["purchase"] = "" + (purchase)
                                                        val tracker = AnalyticsManager.obtainInstance().getTracker()
                                                        tracker?.onEvent(
                                                            context,
                                                            "handlePurchase",
                                                            templeString
                                                        )
                                                    }

                                                    override fun onFailure(billingResult: BillingResult) {
                                                        //核销失败
                                                        val errorMessage = billingResult.debugMessage
                                                        b_2.i("%s%s" ,
                                                            "首次检测的核销失败：" + purchase.toString() + "失败信息：",
                                                            errorMessage
                                                        )
                                                        canOrder = true
                                                        // The cached row remains. Play still reports the
                                                        // unconsumed purchase, so the next
                                                        // queryUnconsumedPurchases consumes it again.
                                                        ToastUtils.showShort("Your order is being processed by Google, please wait patiently and check your record in time.")

                                                        val templeString = HashMap<String, String>()
                                                        templeString["bean"] = "" + (confirmDiamondsOrderRq.toString())
                                                        templeString["billingResult"] = "" + (billingResult)
                                                        val tracker = AnalyticsManager.obtainInstance().getTracker()
                                                        tracker?.onEvent(
                                                            context,
                                                            "handlePurchaseFail",
                                                            templeString
                                                        )
                                                    }
                                                })
                                        }
                                        // Runs as soon as the consume calls are issued, not when
                                        // they finish.
                                        canOrder = true
                                    }else if(responseCode == BillingClient.BillingResponseCode.USER_CANCELED){
                                        //用户取消购买
                                        canOrder = true
                                        // Cancellation only shows a toast and writes a log entry;
                                        // no analytics event is sent.
                                        b_2.i("支付取消：" + billingResult.responseCode + ":" + billingResult.debugMessage)
                                        ToastUtils.showShort("The payment has cancel")
                                    } else {
                                        // Any other non-OK code, for example ITEM_ALREADY_OWNED,
                                        // is sent as an onPurchasesUpdatedFailed event with the
                                        // code and debug message.
                                        b_2.i("支付失败：" + billingResult.responseCode + ":" + billingResult.debugMessage)
                                        canOrder = true

                                        val templeString = HashMap<String, String>()
                                        templeString["responseCode"] = "" + (billingResult.responseCode)
                                        templeString["debugMessage"] = "" + (billingResult.debugMessage)

                                        val tracker = AnalyticsManager.obtainInstance().getTracker()
                                        tracker?.onEvent(
                                            context,
                                            "onPurchasesUpdatedFailed",
                                            templeString
                                        )
                                    }
                                }

                            })
                    }
                }
            })
    }

    /**
     * Builds a cache entity from the request's fields and stores it. A successful deposit later
     * removes it through removeByOrderNum.
     */
    private fun saveOrder(confirmDiamondsOrderRq: ConfirmDiamondsOrderRq, channel: String) {
        val orderPayAuthEntity = OrderPayAuthEntity()
        orderPayAuthEntity.updateFrom(confirmDiamondsOrderRq)
        OrderPayAuthRepository.getInstance()
            .saveOrderPayAuth(orderPayAuthEntity)
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // Only a completed purchase that is not yet acknowledged is sent; the response is only
        // logged.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()


            billingClient!!.acknowledgePurchase(
                params,
                object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        b_2.i("查询后，对未核销的去核销：$billingResult")
                    }

                })
        }
    }

    fun notifyPayResult(context: Context, callback: PayCallback?){
        // Invokes the callback at once; a null callback makes this a no-op.
        callback?.onComplete()
    }

    fun purchaseProduct(activity: Activity,productID: String, userId: String,localOrderId:String,cb: PurchasesUpdatedListener) {
        // The lookup connects first if needed; the billing flow starts only from its success
        // branch.
        querySkuDetails(productID,object : PayManager.SkuDetailsCallback {
            override fun onSuccess(skuDetailsList: List<ProductDetails>) {
                if (!skuDetailsList.isNullOrEmpty()) {
                    // Only the first result is used, since the query asked for a single product
                    // id.
                    skuDetails = skuDetailsList.get(0)

                    b_2.i("商品属性展示："+skuDetailsList)
                    val productDetailsParamsList = mutableListOf<BillingFlowParams.ProductDetailsParams>()
                    productDetailsParamsList.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(skuDetailsList.get(0))
                        .build())

                    val billingParams: BillingFlowParams = BillingFlowParams.newBuilder()
                        .setObfuscatedAccountId(userId)
                        .setObfuscatedProfileId(localOrderId)
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    // Launch the billing flow
                    setPurchaseListener(cb)

                    // cb was installed just before this launch, so this flow's result reaches it
                    // through the shared client listener.
                    billingClient!!.launchBillingFlow(activity, billingParams)
                }
            }

            // A failed lookup launches no flow, so cb is never invoked.
            override fun onFailure() {
                b_2.i("购买失败")

                markDisconnected(false)
            }
        })
    }

    /**
     * A non-null listener gets onSuccess only for code OK; the Purchase passed in here is handed
     * back, not anything built from the response.
     */
    fun consumePurchase(purchase: Purchase, listener: PurchaseConsumeCallback?) {
        // Consume the purchase
        val consumeParams: ConsumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // 创建一个回调，用于处理消耗结果
        val consumeListener: ConsumeResponseListener = object : ConsumeResponseListener {
            override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener?.onSuccess(billingResult, purchase)
                } else {
                    listener?.onFailure(billingResult)
                }
            }
        }


        // Consume the purchase
        billingClient!!.consumeAsync(consumeParams, consumeListener)
    }

    //----------------------购买凭证-----------------------------------------------------------------

    private fun depositOrder(context: Context,confirmDiamondsOrderRq: ConfirmDiamondsOrderRq) {
        // Sends the request's orderNum as payment id, together with the channel order number,
        // token and raw receipt JSON, to the wallet deposit endpoint.
        val lifecycleOwner = context as LifecycleOwner
        k_2(lifecycleOwner)
            .d(WalletDepositApi()
                .setPaymentId(confirmDiamondsOrderRq.orderNum)
                .setChannelOrderNo(confirmDiamondsOrderRq.channelOrderNum)
                .setToken(confirmDiamondsOrderRq.token)
                .setPayload(confirmDiamondsOrderRq.payLoad)
            )
            .s(object : HttpCallback<HttpData<WalletBalanceApi.BalanceBean?>>(context as OnHttpListener<*>){

                // The cached row is kept, so the next recovery scan sends the same deposit again.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    canVerify = true
                    val templeString = HashMap<String, String>()
                    templeString["channelOrderNum"] = "" + (confirmDiamondsOrderRq.channelOrderNum)
                    templeString["orderNum"] = "" + (confirmDiamondsOrderRq.orderNum)
                    templeString["payTypeName"] = "" + (confirmDiamondsOrderRq.payTypeName)
                    if(e?.message != null){
                        templeString["exception"] = e!!.message.toString()
                    }

                    val tracker = AnalyticsManager.obtainInstance().getTracker()
                    tracker?.onEvent(
                        AppGlobals.appContext,
                        "pay_consumer_order_fail",
                        templeString
                    )
                }

                override fun onSucceed(data: HttpData<WalletBalanceApi.BalanceBean?>) {
                    // 删除本地缓存的订单
                    val orderPayAuthEntity = OrderPayAuthEntity()
                    orderPayAuthEntity.updateFrom(confirmDiamondsOrderRq)
                    OrderPayAuthRepository.getInstance()
                        .removeByOrderNum(orderPayAuthEntity)
                    // 订单确认无误，才可以发送
                    b_2.i("支付完成 确认订单成功发送更新广播 ")
                    // UpdateCoinsEvent(0) is posted to the default EventBus only after the server
                    // has accepted the deposit.
                    EventBus.getDefault().post(UpdateCoinsEvent(0))

                    canVerify = true

                    val templeString = HashMap<String, String>()
                    templeString["channelOrderNum"] = "" + (confirmDiamondsOrderRq.channelOrderNum)
                    templeString["orderNum"] = "" + (confirmDiamondsOrderRq.orderNum)
                    templeString["payTypeName"] = "" + (confirmDiamondsOrderRq.payTypeName)

                    val tracker = AnalyticsManager.obtainInstance().getTracker()
                    tracker?.onEvent(
                        AppGlobals.appContext,
                        "pay_consumer_order",
                        templeString
                    )
                }
            })
    }

    //补发订单-----------------------------------------------------------------------------------

    private fun depositOrderWithException(context: Context,confirmDiamondsOrderRq: ConfirmDiamondsOrderRq) {
        // Same request and handling as depositOrder; only the analytics event names differ, so
        // retries from the recovery scan can be told apart.
        val lifecycleOwner = context as LifecycleOwner
        k_2(lifecycleOwner)
            .d(WalletDepositApi()
                .setPaymentId(confirmDiamondsOrderRq.orderNum)
                .setChannelOrderNo(confirmDiamondsOrderRq.channelOrderNum)
                .setToken(confirmDiamondsOrderRq.token)
                .setPayload(confirmDiamondsOrderRq.payLoad)
            )
            .s(object : HttpCallback<HttpData<WalletBalanceApi.BalanceBean?>>(context as OnHttpListener<*>){

                // A failed retry keeps its row, and it is tried again on the next scan.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    canVerify = true
                    val templeString = HashMap<String, String>()
                    templeString["channelOrderNum"] = "" + (confirmDiamondsOrderRq.channelOrderNum)
                    templeString["orderNum"] = "" + (confirmDiamondsOrderRq.orderNum)
                    templeString["payTypeName"] = "" + (confirmDiamondsOrderRq.payTypeName)
                    if(e?.message != null){
                        templeString["exception"] = e!!.message.toString()
                    }

                    val tracker = AnalyticsManager.obtainInstance().getTracker()
                    tracker?.onEvent(
                        AppGlobals.appContext,
                        "pay_consumer_order_exception_fail",
                        templeString
                    )
                }

                override fun onSucceed(data: HttpData<WalletBalanceApi.BalanceBean?>) {
                    // 删除本地缓存的订单
                    val orderPayAuthEntity = OrderPayAuthEntity()
                    // Removing the row here stops later scans from depositing this order again.
                    orderPayAuthEntity.updateFrom(confirmDiamondsOrderRq)
                    OrderPayAuthRepository.getInstance()
                        .removeByOrderNum(orderPayAuthEntity)
                    // 订单确认无误，才可以发送
                    b_2.i("支付完成 确认订单成功发送更新广播 ")
                    // Posted only after the server has accepted the deposit, the same as in
                    // depositOrder.
                    EventBus.getDefault().post(UpdateCoinsEvent(0))

                    canVerify = true
                    val templeString = HashMap<String, String>()
                    templeString["channelOrderNum"] = "" + (confirmDiamondsOrderRq.channelOrderNum)
                    templeString["orderNum"] = "" + (confirmDiamondsOrderRq.orderNum)
                    templeString["payTypeName"] = "" + (confirmDiamondsOrderRq.payTypeName)

                    val tracker = AnalyticsManager.obtainInstance().getTracker()
                    tracker?.onEvent(
                        AppGlobals.appContext,
                        "pay_consumer_order_exception",
                        templeString
                    )
                }
            })
    }

   private fun markDisconnected(connected: Boolean){
    }

    // 添加一个方法来结束连接
    fun endConnection() {
       // Closes the shared client for every user of the singleton; the !! throws if getInstance
       // has never built it.
       billingClient!!.endConnection()
    }

    // 接口定义一个回调接口，用于通知调用方法消耗结果
    interface PurchaseConsumeCallback {
        /**
         * Called from consumePurchase with the original Purchase when the result is OK.
         */
        fun onSuccess(billingResult: BillingResult, purchase: Purchase)
        /**
         * Receives the result for any response code other than OK.
         */
        fun onFailure(billingResult: BillingResult)
    }

    // 接口定义一个回调接口，用于通知调用方法查询sku结果
    interface SkuDetailsCallback {
        /**
         * Receives only a non-empty list from an OK response.
         */
        fun onSuccess(skuDetailsList: List<ProductDetails>)
        /**
         * Called for a non-OK or empty result. It is not called for a rejected product id or a
         * lost connection.
         */
        fun onFailure()
    }

    // 接口定义一个回调接口，用于通知结果
    interface PayCallback {
        /**
         * Fired at once by notifyPayResult.
         */
        fun onComplete()
    }

    // 接口定义一个回调接口，用于通知连接结果
    interface ConnectionCallback {
        /**
         * Invoked by connectBilling at once when already connected, or after a setup result of
         * code 0.
         */
        fun onConnected()
        /**
         * Invoked only when the service reports a disconnect after startConnection.
         */
        fun onDisconnected()
    }

}
