/*
 * Declares the app's HTTP surface as a Retrofit service interface. Every method is one request:
 * the annotation gives the verb and a path relative to the base URL of the Retrofit instance that
 * builds the proxy. The parameters pick how data is sent: @Body objects go through the configured
 * converter, @FieldMap entries become a form-encoded body, @QueryMap entries become URL query
 * pairs, and @Part values become multipart sections. Nearly every method wraps its payload in
 * BaseResponse<T>. Only the two streaming downloads hand back a raw ResponseBody. The methods
 * share no state, and calling one never triggers another, so callers choose the order, for example
 * uploading an image first and then passing the returned String to a later call.
 */
package com.beldebex.wipesstore.http;

import com.beldebex.wipesstore.bean.AddProductAreaRecycleBean;
import com.beldebex.wipesstore.bean.AddStorePlaceBean;
import com.beldebex.wipesstore.bean.AdvertisingBean;
import com.beldebex.wipesstore.bean.AfterSaleOrderNextRecycleBean;
import com.beldebex.wipesstore.bean.AgentBean;
import com.beldebex.wipesstore.bean.AgentCollectionBean;
import com.beldebex.wipesstore.bean.AuthCodeBean;
import com.beldebex.wipesstore.bean.BillDetailBean;
import com.beldebex.wipesstore.bean.BillRecycleBean;
import com.beldebex.wipesstore.bean.BindCardBean;
import com.beldebex.wipesstore.bean.BrandBean;
import com.beldebex.wipesstore.bean.BusinessMallBillDetailRecycleBean;
import com.beldebex.wipesstore.bean.BusinessMallBillRecycleBean;
import com.beldebex.wipesstore.bean.BusinessManageRecycleBean;
import com.beldebex.wipesstore.bean.CancelApplyManageRecycleBean;
import com.beldebex.wipesstore.bean.CardListBean;
import com.beldebex.wipesstore.bean.CartRecycleBean;
import com.beldebex.wipesstore.bean.CategoryBean;
import com.beldebex.wipesstore.bean.CityRecycleBean;
import com.beldebex.wipesstore.bean.DepositManageRecycleBean;
import com.beldebex.wipesstore.bean.DistributorFormRecycleBean;
import com.beldebex.wipesstore.bean.ExpressListBean;
import com.beldebex.wipesstore.bean.FaultListBean;
import com.beldebex.wipesstore.bean.FeedbackTypeRecycleBean;
import com.beldebex.wipesstore.bean.FindBannerBean;
import com.beldebex.wipesstore.bean.GoodsDetailBean;
import com.beldebex.wipesstore.bean.HelpNextRecycleBean;
import com.beldebex.wipesstore.bean.InformationDetailRecycleBean;
import com.beldebex.wipesstore.bean.InformationRecycleBean;
import com.beldebex.wipesstore.bean.InventoryManageRecycleBean;
import com.beldebex.wipesstore.bean.InventoryRecycleBean;
import com.beldebex.wipesstore.bean.InvoiceConfigBean;
import com.beldebex.wipesstore.bean.InvoiceHeadManageRecycleBean;
import com.beldebex.wipesstore.bean.InvoiceManageRecycleBean;
import com.beldebex.wipesstore.bean.InvoiceRecordNextRecycleBean;
import com.beldebex.wipesstore.bean.LoginBean;
import com.beldebex.wipesstore.bean.LogisticsInformationBean;
import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.bean.MachineInventoryRecycleBean;
import com.beldebex.wipesstore.bean.MachineManageRecycleBean;
import com.beldebex.wipesstore.bean.MachineSummaryV2Bean;
import com.beldebex.wipesstore.bean.MaintainRecycleBean;
import com.beldebex.wipesstore.bean.MaintainNext1RecycleBean;
import com.beldebex.wipesstore.bean.MaintainNext2RecycleBean;
import com.beldebex.wipesstore.bean.MaintenanceManManageRecycleBean;
import com.beldebex.wipesstore.bean.MallRetailManageRecycleBean;
import com.beldebex.wipesstore.bean.MerChantOrderNumberBean;
import com.beldebex.wipesstore.bean.MineVersionBean;
import com.beldebex.wipesstore.bean.MyAddressRecycleBean;
import com.beldebex.wipesstore.bean.MyPageBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.NoticeDetailBean;
import com.beldebex.wipesstore.bean.OaDetailBean;
import com.beldebex.wipesstore.bean.OrderDetailRecycleBean;
import com.beldebex.wipesstore.bean.OrderGoodsItemBean;
import com.beldebex.wipesstore.bean.OrderGoodsRecycleBean;
import com.beldebex.wipesstore.bean.OrderListRecycleBean;
import com.beldebex.wipesstore.bean.OrderManageRecycleBean;
import com.beldebex.wipesstore.bean.OrderNumberBean;
import com.beldebex.wipesstore.bean.PayOrderBean;
import com.beldebex.wipesstore.bean.ProductBalanceBean;
import com.beldebex.wipesstore.bean.ProductSpecBean;
import com.beldebex.wipesstore.bean.ProtocolDownloadBean;
import com.beldebex.wipesstore.bean.ProvinceRecycleBean;
import com.beldebex.wipesstore.bean.RegionRecycleBean;
import com.beldebex.wipesstore.bean.RequestRetailManageBean;
import com.beldebex.wipesstore.bean.ShopBean;
import com.beldebex.wipesstore.bean.ShopGoodsRecycleBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.StatementHomeBean;
import com.beldebex.wipesstore.bean.StatementMachineBean;
import com.beldebex.wipesstore.bean.StatementMachineRankBean;
import com.beldebex.wipesstore.bean.StatementRecycleBean;
import com.beldebex.wipesstore.bean.StatementReportBean;
import com.beldebex.wipesstore.bean.StatementSheetBean;
import com.beldebex.wipesstore.bean.StatementWipesBean;
import com.beldebex.wipesstore.bean.StoreAfterSaleNextRecycleBean;
import com.beldebex.wipesstore.bean.StoreDetailBean;
import com.beldebex.wipesstore.bean.StoreManageRecycleBean;
import com.beldebex.wipesstore.bean.TopUpRecordRecycleBean;
import com.beldebex.wipesstore.bean.TradingRecordRecycleBean;
import com.beldebex.wipesstore.bean.UserInfoBean;
import com.beldebex.wipesstore.bean.VideoListBean;
import com.beldebex.wipesstore.bean.WeChatBindBean;
import com.beldebex.wipesstore.bean.WeChatMpManageRecycleBean;
import com.beldebex.wipesstore.bean.WebContentBean;
import com.beldebex.wipesstore.bean.WipesManageV2RequestBean;
import com.beldebex.wipesstore.bean.WithdrawRecordRecycleBean;
import com.beldebex.wipesstore.bean.baseBean.BaseResponse;
import com.beldebex.wipesstore.bean.requestBean.RequestAddAddressBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddCartBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddProductAreaBean;
import com.beldebex.wipesstore.bean.requestBean.RequestAddTeamBean;
import com.beldebex.wipesstore.bean.requestBean.RequestBeanActive;
import com.beldebex.wipesstore.bean.requestBean.RequestBeanAddShop;
import com.beldebex.wipesstore.bean.requestBean.RequestBillPayBean;
import com.beldebex.wipesstore.bean.requestBean.RequestBindMachineBean;
import com.beldebex.wipesstore.bean.requestBean.RequestCardBean;
import com.beldebex.wipesstore.bean.requestBean.RequestChangePasswordBean;
import com.beldebex.wipesstore.bean.requestBean.RequestCommitMaintainBean;
import com.beldebex.wipesstore.bean.requestBean.RequestConfirmOrderBean;
import com.beldebex.wipesstore.bean.requestBean.RequestForgetPasswordCodeBean;
import com.beldebex.wipesstore.bean.requestBean.RequestMallBillPayBean;
import com.beldebex.wipesstore.bean.requestBean.RequestMerchantAddShopBean;
import com.beldebex.wipesstore.bean.requestBean.RequestReadMessageBean;
import com.beldebex.wipesstore.bean.requestBean.RequestShipmentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    //验证码登录
    @POST("mobile/login")
    Call<BaseResponse<LoginBean>> authCodeLogin(@Body HashMap<String, String> mHashMap);

    //登录发送验证码
    @FormUrlEncoded
    @POST("captcha/mobile/login")
    Call<BaseResponse<Object>> loginCode(@FieldMap HashMap<String, String> mHashMap);

    //忘记密码发送验证码
    @FormUrlEncoded
    @POST("captcha/mobile/forget")
    Call<BaseResponse<Object>> forgetCode(@FieldMap HashMap<String, String> mHashMap);

    //旧账号发送验证码
    @FormUrlEncoded
    @POST("captcha/mobile/change")
    Call<BaseResponse<AuthCodeBean>> sendReplaceCode(@FieldMap HashMap<String, String> mHashMap);

    //激活发送验证码
    @FormUrlEncoded
    @POST("captcha/mobile/active")
    Call<BaseResponse<Object>> sendActiveCode(@FieldMap HashMap<String, String> mHashMap);

    //停用发送验证码
    @FormUrlEncoded
    @POST("captcha/mobile/inactive")
    Call<BaseResponse<Object>> sendCancelCode(@FieldMap HashMap<String, String> mHashMap);

    //登录
    @POST("user/login")
    Call<BaseResponse<LoginBean>> login(@Body HashMap<String, String> mHashMap);

    //忘记密码
    @POST("user/forget/password")
    Call<BaseResponse<Object>> forgottenPassword(@Body RequestForgetPasswordCodeBean request);

    //修改密码
    @POST("user/update/password")
    Call<BaseResponse<Object>> changePassword(@Body RequestChangePasswordBean request);

    //修改昵称
    @FormUrlEncoded
    @POST("user/update/nickname")
    Call<BaseResponse<Object>> changeNickName(@FieldMap HashMap<String, String> mHashMap);

    //修改头像
    @Multipart
    @POST("user/update/avatar")
    Call<BaseResponse<String>> changeUserHead(@Part MultipartBody.Part file);

    //注销账号
    @GET("user/log/out")
    Call<BaseResponse<Object>> closeAccount();

    //获取服务电话热线
    @GET("company/hotline")
    Call<BaseResponse<String>> servicePhone();

    //获取服务费时间配置
    @GET("mall/product/getServiceFeeTime")
    Call<BaseResponse<String>> serviceFeeTime();

    //商品一级分类
    @GET("mall/category/listData")
    Call<BaseResponse<MyPageBean<CategoryBean>>> firstCategoryList(@QueryMap HashMap<String, String> mHashMap);

    //广告
    @GET("ad")
    Call<BaseResponse<AdvertisingBean>> advertisement();

    //首页零售商城icon
    @GET("business/mall/sku/isCustomMall")
    Call<BaseResponse<Boolean>> checkMallPermission();

    //获取商品搜索品牌
    @GET("mall/category/listBrand")
    Call<BaseResponse<MyPageBean<BrandBean>>> brandList(@QueryMap HashMap<String, String> mHashMap);

    //获取商品分类筛选列表
    @GET("mall/category/listData")
    Call<BaseResponse<MyPageBean<CategoryBean>>> categoryFilter(@QueryMap HashMap<String, String> mHashMap);

    //查询筛选商品列表
    @GET("mall/category/listData")
    Call<BaseResponse<MyPageBean<CategoryBean>>> categoryList(@QueryMap HashMap<String, String> mHashMap);

    //商品搜索
    @GET("mall/product/list")
    Call<BaseResponse<ShopGoodsRecycleBean>> mallItemList(@QueryMap HashMap<String, String> mHashMap);

    //获取所属商家列表
    @GET("business/mall/sku/listMerchant")
    Call<BaseResponse<List<ShopBean>>> mallMerchantList(@QueryMap HashMap<String, String> mHashMap);

    //商城未分配商户列表
    @GET("business/mall/sku/listUnassigned")
    Call<BaseResponse<MyPageBean<SimpleMapBean>>> mallShopList(@QueryMap HashMap<String, String> mHashMap);

    //零售商城开启商品锁定
    @POST("business/mall/sku/customMall")
    Call<BaseResponse<Object>> openMallPermission(@Body HashMap<String, Object> mHashMap);

    //零售商城商品价格列表
    @GET("business/mall/sku/listMerchantSku")
    Call<BaseResponse<List<MallRetailManageRecycleBean>>> productSkuPriceList(@QueryMap HashMap<String, Object> mHashMap);

    //零售商城已锁定商品列表
    @GET("business/mall/sku/merchantSku")
    Call<BaseResponse<List<MallRetailManageRecycleBean>>> productMerchantSkuPriceList(@QueryMap HashMap<String, Object> mHashMap);

    //新增零售商城商品价格
    @POST("business/mall/sku/insert")
    Call<BaseResponse<Object>> productSkuPriceAdd(@Body HashMap<String, Object> mHashMap);

    //编辑零售商城商品价格
    @POST("business/mall/sku/edit")
    Call<BaseResponse<Object>> productSkuPriceEdit(@Body HashMap<String, String> mHashMap);

    //删除零售商城商品价格
    @GET("business/mall/sku/delete")
    Call<BaseResponse<Object>> productSkuPriceDelete(@QueryMap HashMap<String, String> mHashMap);

    //商城支付方式
    @GET("select/mall/payType")
    Call<BaseResponse<List<NormalMapBean>>> mallPayTypeList();

    //商品详情
    @GET("mall/product/detail")
    Call<BaseResponse<GoodsDetailBean>> goodsDetail(@QueryMap HashMap<String, String> mHashMap);

    //加入购物车
    @POST("mall/cart/insert")
    Call<BaseResponse<Object>> addCart(@Body RequestAddCartBean bean);

    //购物车列表
    @GET("mall/cart/listDetail")
    Call<BaseResponse<MyPageBean<CartRecycleBean>>> cartList(@QueryMap HashMap<String, String> mHashMap);

    //进货单购物车列表（旧版，不分页）
    @GET("mall/cart/list")
    Call<BaseResponse<List<InventoryRecycleBean>>> cartList();

    //修改购物车
    @POST("mall/cart/update")
    Call<BaseResponse<Object>> cartModify(@Body HashMap<String, String> mHashMap);

    //删除购物车商品
    @POST("mall/cart/delete")
    Call<BaseResponse<Object>> deleteCart(@Body HashMap<String, List<String>> mHashMap);

    //删除进货单购物车商品（旧版，单个id；参数类型为Map，与上面的HashMap<String, List<String>>重载区分）
    @GET("mall/cart/remove")
    Call<BaseResponse<Object>> deleteCart(@QueryMap Map<String, String> mHashMap);

    //购买商品
    @POST("mall/order/create")
    Call<BaseResponse<String>> buyItem(@Body RequestConfirmOrderBean bean);

    //收货地址列表
    @GET("user/deliveryAddress/list")
    Call<BaseResponse<MyAddressRecycleBean>> addressList(@QueryMap HashMap<String, String> mHashMap);

    //添加收货地址
    @POST("user/deliveryAddress/insert")
    Call<BaseResponse<Object>> addAddress(@Body RequestAddAddressBean bean);

    //编辑收货地址
    @POST("user/deliveryAddress/edit")
    Call<BaseResponse<Object>> upDateAddress(@Body RequestAddAddressBean bean);

    //删除收货地址
    @GET("user/deliveryAddress/delete")
    Call<BaseResponse<Object>> deleteAddress(@QueryMap HashMap<String, String> mHashMap);

    //设置默认收货地址
    @GET("user/deliveryAddress/edit/default")
    Call<BaseResponse<Object>> addressChangeDefault(@QueryMap HashMap<String, String> mHashMap);

    //获取默认收货地址
    @GET("user/deliveryAddress/get/default")
    Call<BaseResponse<MyAddressRecycleBean.RecordsBean>> defaultAddress();

    //商城月账单
    @GET("monthly/order/summary")
    Call<BaseResponse<MyPageBean<BusinessMallBillRecycleBean>>> businessMallBill(@QueryMap HashMap<String, String> mHashMap);

    //商城月账单详情
    @GET("monthly/order/list")
    Call<BaseResponse<MyPageBean<BusinessMallBillDetailRecycleBean>>> businessMallBillDetail(@QueryMap HashMap<String, String> mHashMap);

    //月账单列表
    @GET("shtm/month/bill/list")
    Call<BaseResponse<BillRecycleBean>> unpaidBill(@QueryMap HashMap<String, String> mHashMap);

    //月账单详情
    @GET("shtm/month/bill/list/detail")
    Call<BaseResponse<BillDetailBean>> billDetail(@QueryMap HashMap<String, String> mHashMap);

    //支付月账单
    @POST("agent/pay/billPayment")
    Call<BaseResponse<PayOrderBean>> getBillPayBody(@Body RequestBillPayBean bean);

    //商城月账单支付
    @POST("monthly/order/pay")
    Call<BaseResponse<Object>> monthlyOrderPay(@Body RequestMallBillPayBean bean);

    //历史账单
    @GET("agent/bill/historicalBill")
    Call<BaseResponse<BillRecycleBean>> paidBill();

    //订单数量
    @GET("select/getOrderNum")
    Call<BaseResponse<OrderNumberBean>> orderNumber();

    //我的订单列表
    @GET("mall/order/list")
    Call<BaseResponse<MyPageBean<OrderListRecycleBean>>> orderList(@QueryMap HashMap<String, String> mHashMap);

    //我的订单详情
    @GET("mall/order/detail")
    Call<BaseResponse<OrderDetailRecycleBean>> orderDetail(@QueryMap HashMap<String, String> mHashMap);

    //根据订单编号查询订单详情
    @GET("mall/order/detailBySn")
    Call<BaseResponse<OrderDetailRecycleBean>> orderDetailBySn(@QueryMap HashMap<String, String> mHashMap);

    //营销中心商品分析
    @GET("business/mall/getStatistics")
    Call<BaseResponse<List<OrderGoodsRecycleBean>>> orderDevNum(@QueryMap HashMap<String, String> mHashMap);

    //商品筛选
    @GET("htmm/mall/order/list/goodsItem")
    Call<BaseResponse<List<OrderGoodsItemBean>>> orderGoodsItem();

    //售后订单列表
    @GET("mall/order/refund/list")
    Call<BaseResponse<AfterSaleOrderNextRecycleBean>> afterSaleOrder(@QueryMap HashMap<String, String> mHashMap);

    //取消售后申请订单
    @GET("mall/order/refund/cancel")
    Call<BaseResponse<Object>> cancelAfterSaleOrder(@QueryMap HashMap<String, String> mHashMap);

    //查询物流
    @GET("mall/order/express/detail")
    Call<BaseResponse<LogisticsInformationBean>> logisticsInformation(@QueryMap HashMap<String, String> mHashMap);

    //取消订单
    @GET("mall/order/cancel")
    Call<BaseResponse<Object>> cancelOrder(@QueryMap HashMap<String, String> mHashMap);

    //确认收货
    @GET("mall/order/confirm")
    Call<BaseResponse<Object>> receiptOrder(@QueryMap HashMap<String, String> mHashMap);

    //继续支付
    @GET("mall/order/callPay")
    Call<BaseResponse<PayOrderBean>> continuePayOrder(@QueryMap HashMap<String, String> mHashMap);

    //提交凭证
    @GET("mall/order/remittance/changeImg")
    Call<BaseResponse<Object>> changeVoucher(@QueryMap HashMap<String, String> mHashMap);

    //上传转账凭证
    @Multipart
    @POST("mall/order/remittance/uploadImg")
    Call<BaseResponse<String>> voucherImg(@Part MultipartBody.Part file);

    //查询可用物流公司
    @GET("express/list")
    Call<BaseResponse<List<ExpressListBean>>> expressList();

    //上传售后凭证
    @Multipart
    @POST("mall/order/refund/uploadImg")
    Call<BaseResponse<String>> refundImg(@Part MultipartBody.Part file);

    //提交退款订单（归还）
    @POST("mall/order/refund/insert")
    Call<BaseResponse<Object>> refundCommit(@Body HashMap<String, String> mHashMap);

    //修改提交快递物流信息
    @POST("mall/order/refund/insertExpress")
    Call<BaseResponse<Object>> refundInsertExpress(@Body HashMap<String, String> mHashMap);

    //获取用户待处理售后申请数量
    @GET("business/mall/order/refund/count")
    Call<BaseResponse<String>> refundNumber();

    //查询售后申请列表
    @GET("business/mall/order/refund/list")
    Call<BaseResponse<MyPageBean<StoreAfterSaleNextRecycleBean>>> storeAfterSale(@QueryMap HashMap<String, String> mHashMap);

    //同意用户退货申请（同意归还）
    @GET("business/mall/order/refund/agree")
    Call<BaseResponse<Object>> confirmRefund(@QueryMap HashMap<String, String> mHashMap);

    //拒绝用户退货申请（拒绝归还）
    @POST("business/mall/order/refund/reject")
    Call<BaseResponse<Object>> refuseRefund(@Body HashMap<String, String> mHashMap);

    //完成退货申请（完成归还）
    @GET("business/mall/order/refund/complete")
    Call<BaseResponse<Object>> completeRefund(@QueryMap HashMap<String, String> mHashMap);

    //获取需要处理的订单数量
    @GET("business/mall/order/count")
    Call<BaseResponse<MerChantOrderNumberBean>> merchantOrderNumber(@QueryMap HashMap<String, String> mHashMap);

    //订单查询
    @GET("business/mall/order/list")
    Call<BaseResponse<MyPageBean<OrderManageRecycleBean>>> orderManageList(@QueryMap HashMap<String, String> mHashMap);

    //订单详情
    @GET("business/mall/order/detail")
    Call<BaseResponse<OrderManageRecycleBean>> orderManageDetail(@QueryMap HashMap<String, String> mHashMap);

    //根据订单编号查询订单详情
    @GET("business/mall/order/detailBySn")
    Call<BaseResponse<OrderManageRecycleBean>> orderManageDetailBySn(@QueryMap HashMap<String, String> mHashMap);

    //订单发货
    @POST("business/mall/order/deliver")
    Call<BaseResponse<Object>> deliverGoods(@Body RequestShipmentBean bean);

    //确认到账
    @GET("business/mall/order/confirmPay")
    Call<BaseResponse<Object>> merchantOrderConfirmPay(@QueryMap HashMap<String, String> mHashMap);

    //拒绝订单
    @GET("business/mall/order/rejectOrder")
    Call<BaseResponse<Object>> merchantOrderRefuse(@QueryMap HashMap<String, String> mHashMap);

    //修改转账金额
    @GET("business/mall/order/editDiscount")
    Call<BaseResponse<Object>> merchantOrderEditPrice(@QueryMap HashMap<String, String> mHashMap);

    //发票抬头列表
    @GET("invoice/list")
    Call<BaseResponse<MyPageBean<InvoiceHeadManageRecycleBean>>> invoiceList(@QueryMap HashMap<String, String> mHashMap);

    //发票配置
    @GET("invoice/config")
    Call<BaseResponse<InvoiceConfigBean>> invoiceConfig();

    //发票抬头详情
    @GET("invoice/detail")
    Call<BaseResponse<InvoiceHeadManageRecycleBean>> invoiceDetail(@QueryMap HashMap<String, String> mHashMap);

    //添加发票抬头
    @POST("invoice/insert")
    Call<BaseResponse<Object>> addInvoice(@Body HashMap<String, String> mHashMap);

    //编辑发票抬头
    @POST("invoice/edit")
    Call<BaseResponse<Object>> changeInvoice(@Body HashMap<String, String> mHashMap);

    //删除发票抬头
    @GET("invoice/delete")
    Call<BaseResponse<Object>> deleteInvoiceHead(@QueryMap HashMap<String, String> mHashMap);

    //根据目录获取文档内容
    @GET("app/docuContent/getByCatalogId")
    Call<BaseResponse<WebContentBean>> getByCatalogId(@QueryMap HashMap<String, String> mHashMap);

    //申请发票
    @POST("invoice/record/apply")
    Call<BaseResponse<Object>> applyInvoice(@Body HashMap<String, String> mHashMap);

    //申请发票记录
    @GET("invoice/record/list")
    Call<BaseResponse<InvoiceRecordNextRecycleBean>> invoiceRecord(@QueryMap HashMap<String, String> mHashMap);

    //删除申请发票记录
    @GET("invoice/record/delete")
    Call<BaseResponse<Object>> deleteInvoice(@QueryMap HashMap<String, String> mHashMap);

    //取消申请发票记录
    @GET("invoice/record/cancel")
    Call<BaseResponse<Object>> cancelInvoice(@QueryMap HashMap<String, String> mHashMap);

    //邮递
    @POST("business/invoice/completed")
    Call<BaseResponse<Object>> mailExpress(@Body HashMap<String, String> mHashMap);

    //获取新发票记录数量
    @GET("business/invoice/applying/count")
    Call<BaseResponse<String>> merchantInvoiceNumber();

    //发票申请列表
    @GET("business/invoice/list")
    Call<BaseResponse<InvoiceManageRecycleBean>> getInvoiceList(@QueryMap HashMap<String, String> mHashMap);

    //查看合同
    @GET("sign/record/getContractPreview")
    Call<BaseResponse<ProtocolDownloadBean>> contractPreview(@QueryMap HashMap<String, String> mHashMap);

    //下载合同
    @GET("sign/record/getContractDown")
    Call<BaseResponse<ProtocolDownloadBean>> contractDownload(@QueryMap HashMap<String, String> mHashMap);

    //同意发票申请
    @POST("business/invoice/agree")
    Call<BaseResponse<Object>> invoiceAccept(@Body HashMap<String, String> mHashMap);

    //拒绝发票申请
    @POST("business/invoice/reject")
    Call<BaseResponse<Object>> invoiceRefuse(@Body HashMap<String, String> mHashMap);

    //微信关联更新接口
    @POST("user/bind/wechat")
    Call<BaseResponse<WeChatBindBean>> bindWeChat(@Body HashMap<String, String> mHashMap);

    //用户解绑微信
    @POST("user/unbind/wechat")
    Call<BaseResponse<Object>> unBindWeChat();

    //刷新token
    @GET("user/refreshToken")
    Call<BaseResponse<String>> freshToken();

    //配送方式
    @GET("dict/list")
    Call<BaseResponse<MyPageBean<NormalMapBean>>> deliverMode(@QueryMap HashMap<String, String> mHashMap);

    //意见反馈类型
    @GET("dict/list")
    Call<BaseResponse<FeedbackTypeRecycleBean>> feedBackType(@QueryMap HashMap<String, String> mHashMap);

    //提交意见反馈
    @POST("support/feedback/insert")
    Call<BaseResponse<Object>> feedBack(@Body HashMap<String, String> mHashMap);

    //上传意见反馈文件
    @Multipart
    @POST("support/feedback/img/upload")
    Call<BaseResponse<String>> feedBackFile(@Part MultipartBody.Part file);

    //使用说明列表
    @GET("support/instruction/list")
    Call<BaseResponse<HelpNextRecycleBean>> catalogList(@QueryMap HashMap<String, String> mHashMap);

    //获取未读消息数
    @GET("user/inner/msg/record/countUnread")
    Call<BaseResponse<String>> unreadNumber();

    //消息分类汇总
    @GET("user/inner/msg/record/summary")
    Call<BaseResponse<List<InformationRecycleBean>>> titleList();

    //消息列表
    @GET("user/inner/msg/record/list")
    Call<BaseResponse<MyPageBean<InformationDetailRecycleBean>>> messageList(@QueryMap HashMap<String, String> mHashMap);

    //设置消息已读
    @POST("user/inner/msg/record/setRead")
    Call<BaseResponse<Object>> readMessage(@Body RequestReadMessageBean bean);

    //未支付月账单数量
    @GET("shtm/month/bill/getUnpaidMonthBillNum")
    Call<BaseResponse<String>> indexCount();

    //设备概要
    @GET("htm/device/summary")
    Call<BaseResponse<List<MachineSummaryV2Bean>>> machineSummaryV2(@QueryMap HashMap<String, String> mHashMap);

    //获取我的版本更新接口
    @GET("version/latest")
    Call<BaseResponse<MineVersionBean>> ownerVersion(@QueryMap HashMap<String, String> mHashMap);

    //轮播图
    @GET("common/banner/list")
    Call<BaseResponse<ArrayList<FindBannerBean>>> bannerList();

    //公告详情
    @GET("common/notice/detail")
    Call<BaseResponse<NoticeDetailBean>> noticeDetail();

    //用户信息
    @GET("user/info")
    Call<BaseResponse<UserInfoBean>> userInfo();

    //修改用户信息
    @PUT("agent/owner/updateUsernfo")
    Call<BaseResponse<Object>> upDateUserInfo(@Body UserInfoBean bean);

    //获取激活缓存验证码
    @GET("htm/device/sms/cache/code")
    Call<BaseResponse<String>> activeCacheCode();

    //激活机器
    @POST("htm/device/batchActivate")
    Call<BaseResponse<List<String>>> activeMachine(@Body RequestBeanActive bean);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileUrl(@Url String url, @QueryMap HashMap<String, String> mHashMap);

    /**
     * This overload works like the one above but sends no extra query parameters, and the call
     * picks between the two by argument count. The URL string is used exactly as given. The body
     * is still streamed and must be closed by the reader.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFileUrl(@Url String url);

    //上传文件
    @Multipart
    @POST
    Call<BaseResponse<String>> upLoadFile(@Url String url, @Part MultipartBody.Part file);

    //库存汇总
    @GET("stock/summary")
    Call<BaseResponse<MyPageBean<InventoryManageRecycleBean>>> stockSummary(@QueryMap HashMap<String, String> mHashMap);

    //切换机器模式
    @POST("device/operator/updateMode")
    Call<BaseResponse<Object>> changeMachineMode(@Body HashMap<String, String> mHashMap);

    //机器模式列表
    @GET("device/operator/listMode")
    Call<BaseResponse<List<NormalMapBean>>> machineModeList(@QueryMap HashMap<String, String> mHashMap);

    //机器锁定
    @POST("device/operator/updateLock")
    Call<BaseResponse<Object>> shutdown(@Body HashMap<String, Object> mHashMap);

    //机器出库
    @POST("stock/out")
    Call<BaseResponse<Object>> machineOut(@Body HashMap<String, Object> mHashMap);

    //机器入库
    @POST("stock/in")
    Call<BaseResponse<Object>> machineIn(@Body HashMap<String, Object> mHashMap);

    //查询所有试用商家
    @GET("htm/device/listTrial")
    Call<BaseResponse<List<NormalMapBean>>> trialList();

    //修改试用类型
    @POST("htm/device/updateTrial")
    Call<BaseResponse<Object>> updateTrial(@Body HashMap<String, String> mHashMap);

    //换新机器
    @POST("htm/device/change")
    Call<BaseResponse<String>> replaceMachine(@Body HashMap<String, String> mHashMap);

    //停用机器
    @POST("htm/device/inactivate")
    Call<BaseResponse<String>> machineLogout(@Body HashMap<String, String> mHashMap);

    //修改校准时间
    @POST("htm/device/updateAdjustTime")
    Call<BaseResponse<Object>> setAdjustTime(@Body HashMap<String, String> mHashMap);

    //月账单结算
    @GET("shtm/month/bill/settlement")
    Call<BaseResponse<Object>> realCancelMachine(@QueryMap HashMap<String, String> mHashMap);

    //绑定微信公众号
    @POST("shop/oa/bind")
    Call<BaseResponse<Object>> bindWeChatMp(@Body HashMap<String, String> mHashMap);

    //更新微信公众号
    @POST("shop/oa/edit")
    Call<BaseResponse<Object>> setWeChatMpNumber(@Body HashMap<String, String> mHashMap);

    //生成微信绑定二维码
    @GET("shop/oa/auth")
    Call<BaseResponse<String>> weChatMpCode();

    //微信公众号授权列表
    @GET("shop/oa/auth/list")
    Call<BaseResponse<List<WeChatMpManageRecycleBean>>> weChatMpList(@QueryMap HashMap<String, String> mHashMap);

    //解除绑定微信公众号
    @GET("shop/oa/unbound")
    Call<BaseResponse<Object>> unbindWeChatMp(@QueryMap HashMap<String, String> mHashMap);

    //开启微信公众号
    @GET("shop/oa/enable")
    Call<BaseResponse<Object>> startWeChatMp(@QueryMap HashMap<String, String> mHashMap);

    //禁用微信公众号
    @GET("shop/oa/disable")
    Call<BaseResponse<Object>> stopWeChatMp(@QueryMap HashMap<String, String> mHashMap);

    /*********************************************************商户******************************************************************/
    //查询搜索商户
    @GET("merchant/list")
    Call<BaseResponse<MyPageBean<ShopBean>>> shopList(@QueryMap HashMap<String, String> mHashMap);

    //经营管理店铺列表（旧版）
    @GET("shop/listAll")
    Call<BaseResponse<BusinessManageRecycleBean>> shopList();

    //查询商家详情
    @GET("merchant/detail")
    Call<BaseResponse<ShopBean>> shopDetail(@QueryMap HashMap<String, String> mHashMap);

    //删除商家
    @GET("merchant/delete")
    Call<BaseResponse<Object>> deleteShop(@QueryMap HashMap<String, String> mHashMap);

    //更新商家信息
    @POST("merchant/update")
    Call<BaseResponse<Object>> upDateShop(@Body RequestBeanAddShop bean);

    //代理商创建商家
    @POST("merchant/insert")
    Call<BaseResponse<Object>> addShop(@Body RequestBeanAddShop bean);

    //商家添加商户
    @POST("merchant/addShop")
    Call<BaseResponse<Object>> merchantAddShop(@Body RequestMerchantAddShopBean bean);

    //微信公众号详情
    @GET("shop/oa/detail")
    Call<BaseResponse<OaDetailBean>> shopOaDetail(@QueryMap HashMap<String, String> mHashMap);

    //产品下拉选择
    @GET("select/product")
    Call<BaseResponse<MyPageBean<NormalMapBean>>> selectProduct(@QueryMap HashMap<String, String> mHashMap);

    //规格下拉选择
    @GET("select/spec")
    Call<BaseResponse<MyPageBean<NormalMapBean>>> agentProductSpec(@QueryMap HashMap<String, String> mHashMap);

    //产品设备规格下拉选择
    @GET("select/productDevice")
    Call<BaseResponse<MyPageBean<ProductSpecBean>>> agentProductSpecDevice(@QueryMap HashMap<String, String> mHashMap);

    //区域下拉选择
    @GET("select/area")
    Call<BaseResponse<MyPageBean<NormalMapBean>>> productAreaList(@QueryMap HashMap<String, String> mHashMap);

    //设备下拉选择
    @GET("select/device")
    Call<BaseResponse<MyPageBean<SimpleMapBean>>> selectDevice(@QueryMap HashMap<String, String> mHashMap);

    //故障类型下拉选择
    @GET("select/faultTypeList")
    Call<BaseResponse<List<NormalMapBean>>> selectErrorCode();

    //未绑定商户下拉选择
    @GET("select/unboundShop")
    Call<BaseResponse<MyPageBean<SimpleMapBean>>> selectUnboundShop(@QueryMap HashMap<String, String> mHashMap);

    //修改商家代理商
    @PUT("agent/machine/updateMachineAgent")
    Call<BaseResponse<Object>> changeAgent(@Body HashMap<String, String> mHashMap);

    //修改商家分店
    @PUT("agent/machine/updateMachineShop")
    Call<BaseResponse<Object>> changeShop(@Body HashMap<String, String> mHashMap);

    //产品区域选择项
    @GET("select/productArea")
    Call<BaseResponse<List<SimpleMapBean>>> selectProductArea(@QueryMap HashMap<String, String> mHashMap);

    //已分配商户列表
    @GET("agentAdmin/shop/listAssigned")
    Call<BaseResponse<MyPageBean<SimpleMapBean>>> bindShopList(@QueryMap HashMap<String, String> mHashMap);

    //绑定商户
    @POST("agentAdmin/shop/assign")
    Call<BaseResponse<Object>> bindShop(@Body RequestBindMachineBean bean);

    //未分配商户列表
    @GET("agentAdmin/shop/listUnassigned")
    Call<BaseResponse<MyPageBean<SimpleMapBean>>> unbindShopList(@QueryMap HashMap<String, String> mHashMap);

    //解绑商户
    @POST("agentAdmin/shop/unassigned")
    Call<BaseResponse<Object>> unbindShop(@Body RequestBindMachineBean bean);

    //查询分店列表
    @GET("shop/list")
    Call<BaseResponse<StoreManageRecycleBean>> storeList(@QueryMap HashMap<String, String> mHashMap);

    //删除分店
    @GET("shop/delete")
    Call<BaseResponse<Object>> deleteStore(@QueryMap HashMap<String, String> mHashMap);

    //分店详情
    @GET("shop/detail")
    Call<BaseResponse<StoreDetailBean>> storeDetail(@QueryMap HashMap<String, String> mHashMap);

    //分店创建
    @POST("shop/insert")
    Call<BaseResponse<Object>> addStore(@Body HashMap<String, String> mHashMap);

    //分店行业
    @GET("select/industry")
    Call<BaseResponse<List<AddStorePlaceBean.SceneListBean>>> storePlace();

    //分店场景
    @GET("select/scene")
    Call<BaseResponse<List<AddStorePlaceBean.SceneListBean>>> storeIndustry(@QueryMap HashMap<String, String> mHashMap);

    //变更负责人
    @POST("shop/editAgentAdmin")
    Call<BaseResponse<Object>> storeChangeAdmin(@Body HashMap<String, String> mHashMap);

    //变更运维员
    @POST("shop/editMaintainer")
    Call<BaseResponse<Object>> storeChangeMaintainer(@Body HashMap<String, String> mHashMap);

    //修改分店信息
    @POST("shop/detail/edit")
    Call<BaseResponse<Object>> updateStore(@Body HashMap<String, String> mHashMap);

    //修改分店商家信息
    @POST("shop/merchant/edit")
    Call<BaseResponse<Object>> updateStoreManager(@Body RequestBeanAddShop bean);

    //改派后，商家变更绑定分店
    @POST("device/updateShop")
    Call<BaseResponse<String>> changeStore(@Body HashMap<String, String> mHashMap);

    //分店管理视频列表
    @GET("shop/video/list")
    Call<BaseResponse<VideoListBean>> getVideoList(@QueryMap HashMap<String, String> mHashMap);

    //开启自定义价格
    @GET("device/shtm/showSpec")
    Call<BaseResponse<Object>> showWipesSpec(@QueryMap HashMap<String, String> mHashMap);

    //关闭自定义价格
    @GET("device/shtm/hideSpec")
    Call<BaseResponse<Object>> hideWipesSpec(@QueryMap HashMap<String, String> mHashMap);

    //上传视频
    @Multipart
    @POST("shop/video/insert")
    Call<BaseResponse<String>> upLoadVideo(@PartMap Map<String, RequestBody> mMap, @Part MultipartBody.Part file);

    //删除视频
    @GET("shop/video/delete")
    Call<BaseResponse<Object>> deleteVideo(@QueryMap HashMap<String, String> mHashMap);

    //收款配置
    @GET("collection/getDetail")
    Call<BaseResponse<UserInfoBean.CollectionConfigBean>> collectionConfig();

    //上传照片
    @Multipart
    @POST("collection/uploadCollectionImg")
    Call<BaseResponse<String>> uploadCollectionImg(@Part MultipartBody.Part img);

    //编辑收款配置
    @POST("collection/update/collection")
    Call<BaseResponse<UserInfoBean.CollectionConfigBean>> updateCollection(@Body AgentCollectionBean bean);

    //押金管理详情
    @GET("business/device/detailList")
    Call<BaseResponse<List<DepositManageRecycleBean>>> getDepositManageDetail();

    //调整单机押金
    @POST("business/device/edit")
    Call<BaseResponse<Object>> depositEdit(@Body HashMap<String, String> mHashMap);

    //获取代理机型类型
    @GET("business/device/modelType")
    Call<BaseResponse<String>> agentModelType();

    //绑定省
    @GET("region/province/list")
    Call<BaseResponse<List<ProvinceRecycleBean>>> province();

    //绑定城市
    @GET("region/city/list")
    Call<BaseResponse<List<CityRecycleBean>>> city(@QueryMap HashMap<String, String> mHashMap);

    //绑定的区/县
    @GET("region/area/list")
    Call<BaseResponse<List<RegionRecycleBean>>> region(@QueryMap HashMap<String, String> mHashMap);

    //默认运维员
    @GET("maintainer/getDefault")
    Call<BaseResponse<MaintenanceManManageRecycleBean.RecordsBean>> defaultMaintainer();

    //添加运维员
    @POST("maintainer/insert")
    Call<BaseResponse<Object>> addMaintainer(@Body HashMap<String, String> mHashMap);

    //删除运维员
    @GET("maintainer/delete")
    Call<BaseResponse<Object>> deleteMaintainer(@QueryMap HashMap<String, String> mHashMap);

    //更新运维员
    @POST("maintainer/edit")
    Call<BaseResponse<Object>> updateMaintainer(@Body HashMap<String, String> mHashMap);

    //设置默认运维员
    @GET("maintainer/setDefault")
    Call<BaseResponse<Object>> changeDefaultMaintainer(@QueryMap HashMap<String, String> mHashMap);

    //库存信息
    @GET("stock/list")
    Call<BaseResponse<MyPageBean<MachineInventoryRecycleBean>>> stockList(@QueryMap HashMap<String, Object> mHashMap);

    //机器查询
    @GET("htm/device/list")
    Call<BaseResponse<MyPageBean<MachineManageRecycleBean>>> machineList(@QueryMap HashMap<String, String> mHashMap);

    //其他机器查询
    @GET("htm/device/listOther")
    Call<BaseResponse<MyPageBean<MachineManageRecycleBean>>> othersMachineList(@QueryMap HashMap<String, String> mHashMap);

    //机器详情
    @GET("htm/device/getDetail")
    Call<BaseResponse<MachineDetailBean>> machineDetail(@QueryMap HashMap<String, String> mHashMap);

    //余额明细
    @GET("balance/record/list")
    Call<BaseResponse<MyPageBean<TradingRecordRecycleBean>>> tradingRecord(@QueryMap HashMap<String, String> mHashMap);

    //充值记录
    @GET("trade/order/record/list")
    Call<BaseResponse<MyPageBean<TopUpRecordRecycleBean>>> topUpRecord(@QueryMap HashMap<String, String> mHashMap);

    //取消订单(充值)
    @GET("trade/order/record/recharge/cancel")
    Call<BaseResponse<Object>> topUpCancel(@QueryMap HashMap<String, String> mHashMap);

    //提现列表记录
    @GET("balance/withdrawal/list")
    Call<BaseResponse<WithdrawRecordRecycleBean>> withdrawRecord(@QueryMap HashMap<String, String> mHashMap);

    //取消提现
    @GET("balance/withdrawal/cancel")
    Call<BaseResponse<Object>> cancelWithdraw(@QueryMap HashMap<String, String> mHashMap);

    //余额提现
    @POST("balance/withdrawal/apply")
    Call<BaseResponse<Object>> cardWithdraw(@Body RequestCardBean bean);

    //银行卡列表
    @GET("user/bankCard/list")
    Call<BaseResponse<CardListBean>> bankCardList(@QueryMap HashMap<String, String> mHashMap);

    //绑定银行卡
    @POST("user/bankCard/insert")
    Call<BaseResponse<Object>> bindCard(@Body BindCardBean bean);

    //删除银行卡
    @GET("user/bankCard/delete")
    Call<BaseResponse<Object>> deleteBankCard(@QueryMap HashMap<String, String> mHashMap);

    //设置默认银行卡
    @GET("user/bankCard/default/set")
    Call<BaseResponse<Object>> defaultBankCard(@QueryMap HashMap<String, String> mHashMap);

    //获取默认银行卡
    @GET("user/bankCard/detail/default")
    Call<BaseResponse<CardListBean.RecordsBean>> defaultCard();

    //余额汇总
    @GET("balance/record/summary")
    Call<BaseResponse<TradingRecordRecycleBean>> tradingSummary(@QueryMap HashMap<String, String> mHashMap);

    //规格列表
    @GET("device/shtm/listSpecs")
    Call<BaseResponse<List<MachineDetailBean.SpecDataBean.SpecListBean>>> wipesSpecList(@QueryMap HashMap<String, String> mHashMap);

    //详情（包含自定义规格）
    @GET("htm/device/getSpecDetail")
    Call<BaseResponse<MachineDetailBean.SpecDataBean>> wipesSpecData(@QueryMap HashMap<String, String> mHashMap);

    //删除自定义规格
    @GET("shtm/device/operation/delete/spec")
    Call<BaseResponse<Object>> deleteWipesSpec(@QueryMap HashMap<String, String> mHashMap);

    //设置商户级别毛巾规格和价格
    @POST("device/shtm/insertSpec")
    Call<BaseResponse<Object>> addWipesSkuAndPrice(@Body WipesManageV2RequestBean bean);

    //更新毛巾
    @POST("htm/device/updateSpecInfo")
    Call<BaseResponse<Object>> setWipesSku(@Body WipesManageV2RequestBean bean);

    //修改毛巾
    @POST("htm/device/updateSpec")
    Call<BaseResponse<Object>> setWipesPrice(@Body WipesManageV2RequestBean bean);

    //零售管理（旧版）
    @POST("htm/device/updateSpec")
    Call<BaseResponse<Object>> setWipesPrice(@Body RequestRetailManageBean bean);

    //修改备注
    @POST("htm/device/updateLocation")
    Call<BaseResponse<Object>> updateRemark(@Body HashMap<String, String> mHashMap);

    //故障类型
    @GET("select/device/faultType")
    Call<BaseResponse<List<NormalMapBean>>> machineFaultType(@QueryMap HashMap<String, String> mHashMap);

    //机器故障记录
    @GET("htm/device/getFaultDetail")
    Call<BaseResponse<List<FaultListBean>>> machineFaultList(@QueryMap HashMap<String, String> mHashMap);

    //维修工单列表
    @GET("support/repair/order/list")
    Call<BaseResponse<MyPageBean<MaintainRecycleBean>>> maintainAwaitList(@QueryMap HashMap<String, String> mHashMap);

    //待维修列表（旧版）
    @GET("support/repair/order/awaitList")
    Call<BaseResponse<MaintainNext1RecycleBean>> maintainAwaitList();

    //已完成维修列表（旧版）
    @GET("support/repair/order/finishList")
    Call<BaseResponse<MaintainNext2RecycleBean>> maintainFinishList();

    //维修工单详情
    @GET("support/repair/order/detail")
    Call<BaseResponse<MaintainRecycleBean>> maintainAwaitDetail(@QueryMap HashMap<String, String> mHashMap);

    //待处理维修工单数量
    @GET("support/repair/order/pending/count")
    Call<BaseResponse<String>> maintainAwaitNumber();

    //提交维修处理
    @POST("support/repair/order/processing")
    Call<BaseResponse<Object>> commitMaintain(@Body RequestCommitMaintainBean bean);

    //修改押金数量
    @POST("device/updateDeposit")
    Call<BaseResponse<Object>> updateMachineDeposit(@Body HashMap<String, String> mHashMap);

    //查询充值类型列表
    @GET("balance/list")
    Call<BaseResponse<ArrayList<ProductBalanceBean>>> balanceList();

    //创建订单，生成订单编号（充值）
    @POST("balance/recharge")
    Call<BaseResponse<PayOrderBean>> recharge(@Body HashMap<String, String> mHashMap);

    //上传凭证（上传图片）
    @Multipart
    @POST("balance/remittance/uploadImg")
    Call<BaseResponse<String>> uploadRechargeImg(@Part MultipartBody.Part img);

    //查询充值支付方式列表
    @GET("select/recharge/payType")
    Call<BaseResponse<List<NormalMapBean>>> rechargePayType();

    //团队列表
    @GET("agentAdmin/list")
    Call<BaseResponse<MyPageBean<AgentBean>>> teamList(@QueryMap HashMap<String, String> mHashMap);

    //冻结账号
    @GET("agentAdmin/disable")
    Call<BaseResponse<Object>> stopUser(@Query("id") String id);

    //启用账号
    @GET("agentAdmin/enable")
    Call<BaseResponse<Object>> startUser(@Query("id") String id);

    //代理商选择
    @GET("select/agent")
    Call<BaseResponse<MyPageBean<SimpleMapBean>>> statementAgent(@QueryMap HashMap<String, String> mHashMap);

    //分店选择
    @GET("select/shop")
    Call<BaseResponse<MyPageBean<SimpleMapBean>>> statementShop(@QueryMap HashMap<String, String> mHashMap);

    //选择商家
    @GET("select/merchant")
    Call<BaseResponse<MyPageBean<SimpleMapBean>>> statementMerchant(@QueryMap HashMap<String, String> mHashMap);

    //报表销售详情
    @GET("data/listTowelDetail")
    Call<BaseResponse<StatementRecycleBean>> statementGroup(@QueryMap HashMap<String, String> mHashMap);

    //创建团队
    @POST("agentAdmin/insert")
    Call<BaseResponse<Object>> addTeam(@Body RequestAddTeamBean bean);

    //编辑团队
    @POST("agentAdmin/edit")
    Call<BaseResponse<Object>> changeTeam(@Body RequestAddTeamBean bean);

    //删除团队
    @GET("agentAdmin/delete")
    Call<BaseResponse<Object>> teamDelete(@QueryMap HashMap<String, String> mHashMap);

    //查询运维员(选择运维员必需)
    @GET("maintainer/list")
    Call<BaseResponse<MaintenanceManManageRecycleBean>> maintainerList(@QueryMap HashMap<String, String> mHashMap);

    //图表首页
    @GET("report/home")
    Call<BaseResponse<StatementHomeBean>> statementHome(@QueryMap HashMap<String, String> mHashMap);

    //报表首页（旧版）
    @GET("report/statement")
    Call<BaseResponse<StatementReportBean>> statementReport();

    //毛巾统计表
    @GET("data/towelSummary")
    Call<BaseResponse<StatementSheetBean>> statementSheet(@QueryMap HashMap<String, String> mHashMap);

    //毛巾统计表
    @GET("htm/device/getTowelSummary")
    Call<BaseResponse<StatementSheetBean>> reportAnalysis(@QueryMap HashMap<String, String> mHashMap);

    //设备统计表头
    @GET("report/deviceAnalysis/listType")
    Call<BaseResponse<Map<String, List<NormalMapBean>>>> deviceAnalysisParam(@QueryMap HashMap<String, String> mHashMap);

    //设备统计列表
    @GET("report/deviceAnalysis/listIncrease")
    Call<BaseResponse<MyPageBean<StatementMachineBean>>> deviceAnalysis(@QueryMap HashMap<String, String> mHashMap);

    //设备排名
    @GET("report/deviceAnalysis/listTotal")
    Call<BaseResponse<StatementMachineRankBean>> deviceRank(@QueryMap HashMap<String, String> mHashMap);

    //毛巾统计头部
    @GET("report/towelAnalysis/listType")
    Call<BaseResponse<Map<String, List<NormalMapBean>>>> towelAnalysisParam(@QueryMap HashMap<String, String> mHashMap);

    //毛巾统计列表
    @GET("report/towelAnalysis/listTotal")
    Call<BaseResponse<MyPageBean<StatementWipesBean>>> towelAnalysis(@QueryMap HashMap<String, String> mHashMap);

    //毛巾统计表毛巾详情
    @GET("report/listTowelDetail")
    Call<BaseResponse<MyPageBean<StatementRecycleBean>>> wipesStateDetail(@QueryMap HashMap<String, String> mHashMap);

    //商品机型列表
    @GET("agentAdmin/productList")
    Call<BaseResponse<List<SimpleMapBean<SimpleMapBean>>>> adminProductSpec(@QueryMap HashMap<String, String> mHashMap);

    //产品区域列表
    @GET("agentAdmin/productRegionList")
    Call<BaseResponse<List<AddProductAreaRecycleBean>>> availableSpecList(@QueryMap HashMap<String, String> mHashMap);

    //删除产品区域
    @POST("agentAdmin/deleteRegion")
    Call<BaseResponse<Object>> deleteProductAreaSpec(@Body RequestAddProductAreaBean bean);

    //更新产品区域
    @POST("agentAdmin/regionUpdate")
    Call<BaseResponse<Object>> addProductArea(@Body RequestAddProductAreaBean bean);

    //产品绑定的区域
    @GET("agentAdmin/product/valid/area")
    Call<BaseResponse<List<SimpleMapBean>>> availableAreaList(@QueryMap HashMap<String, String> mHashMap);

    //变更区域
    @GET("agentAdmin/product/edit")
    Call<BaseResponse<Object>> changeProductArea(@QueryMap HashMap<String, String> mHashMap);

    //机器申请停用列表
    @GET("inactive/apply/list")
    Call<BaseResponse<MyPageBean<CancelApplyManageRecycleBean>>> inactiveApplyList(@QueryMap HashMap<String, String> mHashMap);

    //同意停用
    @GET("device/operation/inactivateConfirm")
    Call<BaseResponse<Object>> inactiveAgree(@QueryMap HashMap<String, String> mHashMap);

    //取消停用申请
    @GET("inactive/apply/cancel")
    Call<BaseResponse<Object>> inactiveExit(@QueryMap HashMap<String, String> mHashMap);

    //拒绝停用
    @GET("inactive/apply/reject")
    Call<BaseResponse<Object>> inactiveRefund(@QueryMap HashMap<String, String> mHashMap);

    /*********************************************************申请经销商******************************************************************/

    //经销商申请列表
    @GET("distributor/list")
    Call<BaseResponse<MyPageBean<DistributorFormRecycleBean>>> distributorFormList(@QueryMap HashMap<String, String> mHashMap);

    //同意经销商申请
    @GET("distributor/agree")
    Call<BaseResponse<Object>> agreeDistributor(@QueryMap HashMap<String, String> mHashMap);

    //拒绝经销商申请
    @POST("distributor/reject")
    Call<BaseResponse<Object>> refuseDistributor(@QueryMap HashMap<String, String> mHashMap);
}
