/*
 * Declares a Retrofit service for the shop backend. Each method maps to an HTTP POST on a path
 * relative to the Retrofit base URL, and returns an RxJava Single that emits one converted
 * response or an error. Most calls identify the store with a drp_id query parameter and the client
 * with device_type and device_version_no. Richer inputs travel as @Body objects serialized by the
 * configured converter. Results are usually wrapped in BaseResp with a typed payload, but many
 * calls return the whole body as a plain String that callers decode themselves.
 */
package app.net;

import com.dalteto.uushop.beans.AboutUsBean;
import com.dalteto.uushop.beans.AddressListBean;
import com.dalteto.uushop.beans.AddressRest;
import com.dalteto.uushop.beans.ArticleBean;
import com.dalteto.uushop.beans.BargainDetailsBean;
import com.dalteto.uushop.beans.BargainListBean;
import com.dalteto.uushop.beans.BaseResp;
import com.dalteto.uushop.beans.BranchRest;
import com.dalteto.uushop.beans.BranchStoreBean;
import com.dalteto.uushop.beans.BusinessManagerBean;
import com.dalteto.uushop.beans.CallRst;
import com.dalteto.uushop.beans.CallVisitBean;
import com.dalteto.uushop.beans.CardPowderBean;
import com.dalteto.uushop.beans.CardPowderNumBean;
import com.dalteto.uushop.beans.CardPowderRst;
import com.dalteto.uushop.beans.CartAddRsp;
import com.dalteto.uushop.beans.CartAddRst;
import com.dalteto.uushop.beans.CartBean;
import com.dalteto.uushop.beans.CateRst;
import com.dalteto.uushop.beans.CategoryBean;
import com.dalteto.uushop.beans.CertifyRst;
import com.dalteto.uushop.beans.CollectBean;
import com.dalteto.uushop.beans.CollectCouponBean;
import com.dalteto.uushop.beans.CollectRest;
import com.dalteto.uushop.beans.CommissionBean;
import com.dalteto.uushop.beans.CommissionRst;
import com.dalteto.uushop.beans.CommitDetailBean;
import com.dalteto.uushop.beans.CommitOrderRst;
import com.dalteto.uushop.beans.CommitRst;
import com.dalteto.uushop.beans.CommonGoods;
import com.dalteto.uushop.beans.CommonRst;
import com.dalteto.uushop.beans.ConcumpGoodsBean;
import com.dalteto.uushop.beans.ConsumpIndexBean;
import com.dalteto.uushop.beans.ConsumpRest;
import com.dalteto.uushop.beans.ConsumpSearchBean;
import com.dalteto.uushop.beans.CouponCateBean;
import com.dalteto.uushop.beans.CouponDetailsBean;
import com.dalteto.uushop.beans.CouponGoodRest;
import com.dalteto.uushop.beans.CouponGoodsBean;
import com.dalteto.uushop.beans.DeleteCollectRest;
import com.dalteto.uushop.beans.DetailRst;
import com.dalteto.uushop.beans.EditAddrDetailBean;
import com.dalteto.uushop.beans.EvaluatedBean;
import com.dalteto.uushop.beans.FootMarkBean;
import com.dalteto.uushop.beans.FootMarkRst;
import com.dalteto.uushop.beans.FoundBean;
import com.dalteto.uushop.beans.FoundConfirmRst;
import com.dalteto.uushop.beans.FoundRst;
import com.dalteto.uushop.beans.GoodListRst;
import com.dalteto.uushop.beans.GoodsCommentRsp;
import com.dalteto.uushop.beans.GoodsCommentRst;
import com.dalteto.uushop.beans.GoodsDetailResp;
import com.dalteto.uushop.beans.GoodsDetailRst;
import com.dalteto.uushop.beans.GoodsPropertyRsp;
import com.dalteto.uushop.beans.GoodsPropertyRst;
import com.dalteto.uushop.beans.HomeResp;
import com.dalteto.uushop.beans.IntegralRest;
import com.dalteto.uushop.beans.JDCat;
import com.dalteto.uushop.beans.JDRsp;
import com.dalteto.uushop.beans.JoinBusinessListRst;
import com.dalteto.uushop.beans.JoinListBean;
import com.dalteto.uushop.beans.LeavingMessage;
import com.dalteto.uushop.beans.LeavingMessageRst;
import com.dalteto.uushop.beans.LineCodeBean;
import com.dalteto.uushop.beans.LineCodeListBean;
import com.dalteto.uushop.beans.LivesZbBean;
import com.dalteto.uushop.beans.LoginBean;
import com.dalteto.uushop.beans.NewPersonBean;
import com.dalteto.uushop.beans.NoticeCateBean;
import com.dalteto.uushop.beans.NoticeListBean;
import com.dalteto.uushop.beans.NoticeListRst;
import com.dalteto.uushop.beans.OrderBean;
import com.dalteto.uushop.beans.OrderCommitRsp;
import com.dalteto.uushop.beans.OrderCommitRst;
import com.dalteto.uushop.beans.OrderCommitShippingBean;
import com.dalteto.uushop.beans.OrderCommitShippingRst;
import com.dalteto.uushop.beans.OrderDetailBean;
import com.dalteto.uushop.beans.OrderDetailRst;
import com.dalteto.uushop.beans.OrderRest;
import com.dalteto.uushop.beans.PageRst;
import com.dalteto.uushop.beans.PayOrderBean;
import com.dalteto.uushop.beans.PayOrderRst;
import com.dalteto.uushop.beans.PickOrderBean;
import com.dalteto.uushop.beans.PickOrderRst;
import com.dalteto.uushop.beans.PlusGoodsRsp;
import com.dalteto.uushop.beans.PlusImageRsp;
import com.dalteto.uushop.beans.PublishBean;
import com.dalteto.uushop.beans.PublishRest;
import com.dalteto.uushop.beans.RedEnvelopeRsp;
import com.dalteto.uushop.beans.RedEnvelopeRst;
import com.dalteto.uushop.beans.RedeemBean;
import com.dalteto.uushop.beans.RedeemRst;
import com.dalteto.uushop.beans.RegionBean;
import com.dalteto.uushop.beans.SearchRst;
import com.dalteto.uushop.beans.SeckillRst;
import com.dalteto.uushop.beans.ServiceBean;
import com.dalteto.uushop.beans.ServiceCodeBean;
import com.dalteto.uushop.beans.ServiceCodeRst;
import com.dalteto.uushop.beans.ServiceRst;
import com.dalteto.uushop.beans.ShopConfigRst;
import com.dalteto.uushop.beans.ShopInviteBean;
import com.dalteto.uushop.beans.ShopProblemBean;
import com.dalteto.uushop.beans.SplashBean;
import com.dalteto.uushop.beans.StoreOrderBean;
import com.dalteto.uushop.beans.StoreOrderRest;
import com.dalteto.uushop.beans.StudyBean;
import com.dalteto.uushop.beans.UpdateCartRst;
import com.dalteto.uushop.beans.UpdateRest;
import com.dalteto.uushop.beans.UserRst;
import com.dalteto.uushop.beans.VersionBean;
import com.dalteto.uushop.beans.WeiXinLoginBean;
import com.dalteto.uushop.beans.WheelBean;
import com.dalteto.uushop.beans.WithDrawBean;
import com.dalteto.uushop.beans.WithDrawRecordBean;
import com.dalteto.uushop.beans.WithDrawRst;
import com.dalteto.uushop.beans.WithRecordRst;
import com.dalteto.uushop.beans.WxImgBean;
import com.dalteto.uushop.beans.ZbRest;
import com.dalteto.uushop.beans.bindCodeRst;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation from these signatures. Because every return type is a
 * Single from io.reactivex, the Retrofit instance needs an RxJava 2 call adapter, and the
 * String-returning methods need a converter able to produce String. Several paths are declared
 * more than once with different body and result types, so the chosen method, not the path, decides
 * how the reply is parsed.
 */
public interface UuShopApi {

    //通用商品列表
    @POST("api/wx/goods/list")
    Single<BaseResp<List<CommonGoods>>> getGoodsList(
            @Query("drp_id") String drp,
            @Body CommonRst entity,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    //小店主页
    @POST("api/wx/indexDrpApp")
    Single<BaseResp<HomeResp>> getIndexDrpApp(
            @Query("drp_id") String drpId,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo
    );

    /**
     * Loads further home content for a store. The PageRst body carries the paging input while
     * drp_id and the device fields stay in the query string. getIndexDrpApp above sends no body,
     * so it has no way to ask for a later page.
     */
    @POST("api/wx/moreIndexDrp")
    Single<BaseResp<HomeResp>> getMoreIndexDrp(
            @Query("drp_id") String drpId,
            @Body PageRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Same goods/list path as getGoodsList, but it serializes a GoodListRst body instead of
     * CommonRst. The server only sees the serialized fields, so both request types must produce
     * keys it accepts. The reply is parsed as a CommonGoods list in both cases.
     */
    @POST("api/wx/goods/list")
    Single<BaseResp<List<CommonGoods>>> getGoodList(
            @Query("drp_id") String drpId,
            @Body GoodListRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo
    );

    // Same list endpoint, sent without the device parameters
    @POST("api/wx/goods/list")
    Single<BaseResp<List<CommonGoods>>> getGoodsListWithoutDevice(
            @Query("drp_id") String drpId,
            @Body CommonRst body);

    /**
     * Another caller of goods/list. The ConsumpRest body shapes the query and the list is parsed
     * as ConcumpGoodsBean. The same endpoint therefore yields a different element type depending
     * on which of the four goods/list methods is called.
     */
    @POST("api/wx/goods/list")
    Single<BaseResp<List<ConcumpGoodsBean>>> getConsumpGoodsList(
            @Query("drp_id") String drpId,
            @Body ConsumpRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    //京东第三方品类
    @POST("api/wx/goods/jd_cat")
    Single<BaseResp<List<JDCat>>> getJdCat(
            @Query("drp_id") int drpId,
            @Query("type") int type,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo
    );

    //京东第三方商品列表
    @POST("api/wx/goods/jdlist")
    Single<BaseResp<List<CommonGoods>>> getJdGoodsList(
            @Query("drp_id") String drpId,
            @Body CommonRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo
    );

    /**
     * Fetches categories with only the two device parameters. Unlike most calls here, no drp_id is
     * attached, so passing a store id has no effect on this request.
     */
    @POST("api/wx/category")
    Single<BaseResp<List<CategoryBean>>> getCategories(
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo
    );

    /**
     * Takes a raw OkHttp RequestBody, which Retrofit sends as is without running the converter.
     * The caller therefore chooses both the content and its media type. The reply is typed as
     * PlusImageRsp.
     */
    @POST("api/wx/team/categoriesIndex")
    Single<BaseResp<PlusImageRsp>> getTeamCategoriesIndex(
            @Query("drp_id") String drpId,
            @Body RequestBody body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    //商品详情页
    @POST("api/wx/goods/detail")
    Single<BaseResp<GoodsDetailResp>> getGoodsDetail(
            @Query("drp_id") String drpId,
            @Body GoodsDetailRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo
    );

    //商品页面的属性信息
    @POST("api/wx/goods/property")
    Single<BaseResp<GoodsPropertyRsp>> getGoodsProperty(@Query("drp_id") String drpId,
                                                   @Body GoodsPropertyRst body,
                                                   @Query("device_type") int deviceType,
                                                   @Query("device_version_no") String deviceVersionNo
    );

    //商品页面的评论信息
    @POST("api/wx/goods/comment")
    Single<BaseResp<GoodsCommentRsp>> getGoodsComments(@Query("drp_id") String drpId,
                                                  @Body GoodsCommentRst body,
                                                  @Query("device_type") int deviceType,
                                                  @Query("device_version_no") String deviceVersionNo);

    /**
     * Reads the cart for drp_id with no body, so only the three query parameters go out. A null
     * drpId is dropped from the URL by Retrofit rather than sent as an empty value.
     */
    @POST("api/wx/cart")
    Single<BaseResp<CartBean>> getCart(@Query("drp_id") String drpId,
                                  @Query("device_type") int deviceType,
                                  @Query("device_version_no") String deviceVersionNo);

    /**
     * Adds the item described by CartAddRst and parses a typed CartAddRsp. The update and delete
     * calls below instead return the raw String body.
     */
    @POST("api/wx/cart/add")
    Single<BaseResp<CartAddRsp>> addCart(@Query("drp_id") String drpId,
                                    @Body CartAddRst body,
                                    @Query("device_type") int deviceType,
                                    @Query("device_version_no") String deviceVersionNo);

    /**
     * Updates cart lines from an UpdateCartRst body. The String result means no BaseResp parsing
     * happens here, so success or failure has to be read from the text by whoever subscribes.
     */
    @POST("api/wx/cart/update")
    Single<String> updateCart(@Query("drp_id") String drpId,
                         @Body UpdateCartRst body,
                         @Query("device_type") int deviceType,
                         @Query("device_version_no") String deviceVersionNo);

    /**
     * Removes cart entries identified by a DetailRst body, the same request type getArticle sends
     * for article detail. The reply comes back unparsed.
     */
    @POST("api/wx/cart/delete")
    Single<String> deleteCart(@Query("drp_id") String drpId,
                         @Body DetailRst body,
                         @Query("device_type") int deviceType,
                         @Query("device_version_no") String deviceVersionNo);

    /**
     * Returns the child regions of the region named in the AddressRest body. getRegionList
     * supplies the list for id 1, and this call supplies the children of a region chosen from it.
     */
    @POST("api/wx/region/listChild")
    Single<BaseResp<List<RegionBean>>> getChildRegions(@Query("drp_id") String drpId,
                                                  @Body AddressRest body,
                                                  @Query("device_type") int deviceType,
                                                  @Query("device_version_no") String deviceVersionNo);

    /**
     * The id=1 parameter is fixed in the path string. Retrofit appends the declared query
     * parameters after it with an ampersand. For example, deviceType 2 and version "1.0" yield
     * api/wx/region/list?id=1&device_type=2&device_version_no=1.0.
     */
    @POST("api/wx/region/list?id=1")
    Single<BaseResp<List<RegionBean>>> getRegionList(@Query("device_type") int deviceType,
                                                @Query("device_version_no") String deviceVersionNo);

    /**
     * Lists saved addresses with no body, one AddressListBean per entry. If drpId is null, the
     * drp_id key is simply left out of the query.
     */
    @POST("api/wx/user/address/list")
    Single<BaseResp<List<AddressListBean>>> getAddressList(
            @Query("drp_id") String drpId,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Fetches one address for editing. AddressRest says which one, and the same request type also
     * drives the child region, choose and delete calls in this interface.
     */
    @POST("api/wx/user/address/detail")
    Single<BaseResp<EditAddrDetailBean>> getAddressDetail(
            @Query("drp_id") String drpId,
            @Body AddressRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Opens checkout from a CommitOrderRst body and returns an OrderCommitRsp payload. Shipping
     * and final submission are separate requests, made through getFlowShipping and getFlowDown.
     */
    @POST("api/wx/flow")
    Single<BaseResp<OrderCommitRsp>> getFlow(
            @Query("drp_id") String drpId,
            @Body CommitOrderRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Requests shipping data for a pending order from an OrderCommitShippingRst body. The reply is
     * parsed into OrderCommitShippingBean.
     */
    @POST("api/wx/flow/shipping")
    Single<BaseResp<OrderCommitShippingBean>> getFlowShipping(
            @Query("drp_id") String drpId,
            @Body OrderCommitShippingRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Submits the order from an OrderCommitRst body. The BaseResp payload is typed Object, so the
     * converter keeps whatever structure it finds. Callers get no typed fields from it and must
     * inspect the data generically.
     */
    @POST("api/wx/flow/down")
    Single<BaseResp<Object>> getFlowDown(
            @Query("drp_id") String drpId,
            @Body OrderCommitRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    //地址添加
    @POST("api/wx/user/address/add")
    Single<String> addAddress(@Query("drp_id") String drpId,
                         @Body UpdateRest body,
                         @Query("device_type") int deviceType,
                         @Query("device_version_no") String deviceVersionNo);

    //地址更新编辑
    @POST("api/wx/user/address/update")
    Single<String> updateAddress(
            @Query("drp_id") String drpId,
            @Body UpdateRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    //地址选择
    @POST("api/wx/user/address/choice")
    Single<String> chooseAddress(
            @Query("drp_id") String drpId,
            @Body AddressRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    //地址删除
    @POST("api/wx/user/address/delete")
    Single<String> deleteAddress(
            @Query("drp_id") String drpId,
            @Body AddressRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Loads seller-side order data from a FoundRst body into a FoundBean. Its companion
     * confirmOrder posts a FoundConfirmRst to the user order confirm path.
     */
    @POST("api/wx/sellerOrder")
    Single<BaseResp<FoundBean>> getSellerOrder(
            @Query("drp_id") String drpId,
            @Body FoundRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Posts the confirmation carried in FoundConfirmRst. The reply is a raw String, so there is no
     * BaseResp check at this level.
     */
    @POST("api/wx/user/order/confirm")
    Single<String> confirmOrder(@Query("drp_id") String drpId,
                           @Body FoundConfirmRst body,
                           @Query("device_type") int deviceType,
                           @Query("device_version_no") String deviceVersionNo);

    /**
     * Sends the order in PayOrderRst to the payAPP path and parses the reply as a typed
     * PayOrderBean inside BaseResp.
     */
    @POST("api/wx/weixinPay/payAPP")
    Single<BaseResp<PayOrderBean>> payApp(
            @Query("drp_id") String drpId,
            @Body PayOrderRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    //秒杀列表
    @POST("api/wx/seckill/list")
    Single<String> getSeckillList(@Query("drp_id") String drpId,
                             @Body SeckillRst body,
                             @Query("device_type") int deviceType,
                             @Query("device_version_no") String deviceVersionNo);

    /**
     * Seckill detail reuses GoodsDetailRst, the body type of the regular getGoodsDetail call.
     * Unlike that call, it returns an unparsed String.
     */
    @POST("api/wx/seckill/detail")
    Single<String> getSeckillDetail(@Query("drp_id") String drpId,
                               @Body GoodsDetailRst body,
                               @Query("device_type") int deviceType,
                               @Query("device_version_no") String deviceVersionNo);

    //秒杀
    @POST("api/wx/seckill")
    Single<String> getSeckill(@Query("drp_id") String drpId,
                         @Query("device_type") int deviceType,
                         @Query("device_version_no") String deviceVersionNo);

    /**
     * Paging goes in the query as page and page_size. Other list calls here use pagesize or size,
     * so the key names differ per endpoint and cannot be swapped. Both ints are always sent
     * because a primitive cannot be null.
     */
    @POST("api/wx/bargain/list")
    Single<BaseResp<BargainListBean>> getBargainList(@Query("drp_id") String drpId,
                                                @Query("device_type") int deviceType,
                                                @Query("device_version_no") String deviceVersionNo,
                                                @Query("page") int page,
                                                @Query("page_size") int pageSize);

    /**
     * Starts a bargain. bargain_id and consignee are plain query strings, so a null value is
     * dropped from the URL rather than sent empty. The reply is a raw String.
     */
    @POST("api/wx/bargain/addBargain")
    Single<String> addBargain(@Query("drp_id") String drpId,
                         @Query("device_type") int deviceType,
                         @Query("device_version_no") String deviceVersionNo,
                         @Query("bargain_id") String bargainId,
                         @Query("consignee") String consignee);

    /**
     * Reads one bargain session into BargainDetailsBean. bs_id is an int here but a String in
     * goBargain and getGoBargainView, so callers holding one form must convert it for the other.
     */
    @POST("api/wx/bargain/myBargainInfo")
    Single<BaseResp<BargainDetailsBean>> getMyBargainInfo(@Query("drp_id") String drpId,
                                                     @Query("device_type") int deviceType,
                                                     @Query("device_version_no") String deviceVersionNo,
                                                     @Query("bs_id") int bsId);

    /**
     * Performs a bargain action on session bs_id. The reply is a raw String, not wrapped in
     * BaseResp.
     */
    @POST("api/wx/bargain/goBargain")
    Single<String> goBargain(@Query("drp_id") String drpId,
                        @Query("device_type") int deviceType,
                        @Query("device_version_no") String deviceVersionNo,
                        @Query("bs_id") String bsId);

    /**
     * Fetches view data for bargain session bs_id, using exactly the same parameters as goBargain
     * but a different path.
     */
    @POST("api/wx/bargain/goBargainView")
    Single<String> getGoBargainView(@Query("drp_id") String drpId,
                               @Query("device_type") int deviceType,
                               @Query("device_version_no") String deviceVersionNo,
                               @Query("bs_id") String bsId);

    /**
     * Logs in with phone and code. share_drp_id is optional in effect: when shareDrp is null
     * Retrofit omits the key, so a login without a sharer sends only the other five parameters.
     */
    @POST("api/wx/user/phoneLogin")
    Single<BaseResp<LoginBean>> phoneLogin(@Query("drp_id") String drpId,
                                      @Query("phone") String phone,
                                      @Query("code") String code,
                                      @Query("device_type") int deviceType,
                                      @Query("device_version_no") String deviceVersionNo,
                                      @Query("share_drp_id") String shareDrp);

    /**
     * Posts a UserRst body to api/wx/user and hands back the response body as a String for the
     * caller to parse.
     */
    @POST("api/wx/user")
    Single<String> getUser(@Query("drp_id") String drpId,
                      @Body UserRst body,
                      @Query("device_type") int deviceType,
                      @Query("device_version_no") String deviceVersionNo);

    /**
     * Binds an agent using the bindCodeRst body; the lowercase type name is used as it stands. The
     * reply is a raw String.
     */
    @POST("api/wx/user/bindAgent")
    Single<String> bindAgent(@Query("drp_id") String drpId,
                        @Body bindCodeRst body,
                        @Query("device_type") int deviceType,
                        @Query("device_version_no") String deviceVersionNo
    );

    /**
     * Logs in with access_token and openid. The key unionId is camel-cased while the other keys
     * are snake_case, so it must be spelled exactly that way for the server to see it. As with
     * phoneLogin, a null share_drp_id is left out.
     */
    @POST("api/wx/user/wxLoginApp")
    Single<BaseResp<WeiXinLoginBean>> wxLoginApp(@Query("drp_id") String drpId,
                                            @Query("access_token") String accessToken,
                                            @Query("openid") String openid,
                                            @Query("unionId") String unionId,
                                            @Query("device_type") int deviceType,
                                            @Query("device_version_no") String deviceVersionNo,
                                            @Query("share_drp_id") String shareDrp);

    /**
     * Requests a bonus code described by ServiceRst and parses the reply as ServiceBean.
     */
    @POST("api/wx/get/bonus/code")
    Single<BaseResp<ServiceBean>> getBonusCode(@Query("drp_id") String drpId,
                                          @Body ServiceRst body,
                                          @Query("device_type") int deviceType,
                                          @Query("device_version_no") String deviceVersionNo);

    /**
     * Binds a phone and code to the login identified by access_token and openid. Unlike most
     * calls, no drp_id is sent, so the store id plays no part in this request.
     */
    @POST("api/wx/user/wxLoginBindPhone")
    Single<String> bindWxLoginPhone(@Query("access_token") String access_token,
                               @Query("openid") String openid,
                               @Query("phone") String phone,
                               @Query("code") String code,
                               @Query("device_type") int deviceType,
                               @Query("device_version_no") String deviceVersionNo);

    //客户协议
    @POST("api/wx/user/agreeUrl")
    Single<BaseResp<SplashBean>> getAgreeUrl(
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo
    );

    //获取版本号和更新信息
    @POST("api/wx/get/version")
    Single<BaseResp<VersionBean>> getVersion(@Query("drp_id") String drpId,
                                        @Query("device_type") int deviceType,
                                        @Query("device_version_no") String deviceVersionNo);

    //实名认证
    @POST("api/wx/user/certify")
    Single<String> certify(@Query("drp_id") String drpId,
                      @Query("device_type") String deviceType,
                      @Query("device_version_no") String deviceVersionNo,
                      @Body CertifyRst body);

    /**
     * Registers using use_drp_code for user_id. userId is an int and is always sent, while a null
     * code is dropped from the URL.
     */
    @POST("api/wx/drp/registerDrpAll")
    Single<String> registerDrpAll(@Query("use_drp_code") String useDrpCode,
                             @Query("user_id") int userId,
                             @Query("device_type") int deviceType,
                             @Query("device_version_no") String deviceVersionNo);

    /**
     * Loads categories into a CouponCateBean, the same payload type returned by getNavTkPddList
     * and getNavTkList.
     */
    @POST("api/wx/getSnCat")
    Single<BaseResp<CouponCateBean>> getSnCat(@Query("drp_id") String drpId,
                                         @Query("device_type") int deviceType,
                                         @Query("device_version_no") String deviceVersionNo);

    /**
     * device_type is a String here, not an int, so a null value removes the key entirely. goods_id
     * and shop_id together select the single item returned as CouponDetailsBean.
     */
    @POST("api/wx/getGoods/snOne")
    Single<BaseResp<CouponDetailsBean>> getSnOne(@Query("drp_id") String drpId,
                                            @Query("goods_id") String goodsId,
                                            @Query("device_type") String deviceType,
                                            @Query("device_version_no") String deviceVersionNo,
                                            @Query("shop_id") String shopId);

    //拼多多推客导航列表
    @POST("api/wx/goodsTk/navTkPddList")
    Single<BaseResp<CouponCateBean>> getNavTkPddList(@Query("drp_id") String drpId,
                                                @Query("device_type") int deviceType,
                                                @Query("device_version_no") String deviceVersionNo);

    /**
     * Navigation list with a priceto filter. priceTo is a String, so passing null drops the filter
     * key, while the device fields are still sent.
     */
    @POST("api/wx/goodsTk/navTkList")
    Single<BaseResp<CouponCateBean>> getNavTkList(@Query("drp_id") String drpId,
                                             @Query("priceto") String priceTo,
                                             @Query("device_type") int deviceType,
                                             @Query("device_version_no") String deviceVersionNo);

    /**
     * Goods list paged through CouponGoodRest, the body type shared with getJdTkGoodsList and
     * getPddTkGoodsList. All three parse into CouponGoodsBean.
     */
    @POST("api/wx/getGoods/snList")
    Single<BaseResp<CouponGoodsBean>> getSnList(@Query("drp_id") String drpId,
                                           @Body CouponGoodRest body,
                                           @Query("device_type") int deviceType,
                                           @Query("device_version_no") String deviceVersionNo);

    /**
     * Reads the shop configuration as a raw String. setShopConfig writes settings back from a
     * ShopConfigRst body.
     */
    @POST("api/wx/drp/shopConfig")
    Single<String> getShopConfig(@Query("drp_id") String drpId,
                            @Query("device_type") int deviceType,
                            @Query("device_version_no") String deviceVersionNo);

    /**
     * Saves shop settings from ShopConfigRst. The reply text is returned unparsed.
     */
    @POST("api/wx/drp/setShopConfig")
    Single<String> setShopConfig(@Query("drp_id") String drpId,
                            @Body ShopConfigRst body,
                            @Query("device_type") int deviceType,
                            @Query("device_version_no") String deviceVersionNo);

    /**
     * Returns shop info as a String. Like getShopConfig, it sends only drp_id and the two device
     * parameters.
     */
    @POST("api/wx/drp/shopInfo")
    Single<String> getShopInfo(@Query("drp_id") String drpId,
                          @Query("device_type") int deviceType,
                          @Query("device_version_no") String deviceVersionNo);

    //京东推客
    @POST("api/wx/goodsTk/jdTkGoodsList")
    Single<BaseResp<CouponGoodsBean>> getJdTkGoodsList(@Query("drp_id") String drpId,
                                                  @Body CouponGoodRest body,
                                                  @Query("device_type") int deviceType,
                                                  @Query("device_version_no") String deviceVersionNo);

    /**
     * Same request and result shape as getJdTkGoodsList; only the path differs, so the path alone
     * selects which list is returned.
     */
    @POST("api/wx/goodsTk/pddTkGoodsList")
    Single<BaseResp<CouponGoodsBean>> getPddTkGoodsList(@Query("drp_id") String drpId,
                                                   @Body CouponGoodRest body,
                                                   @Query("device_type") int deviceType,
                                                   @Query("device_version_no") String deviceVersionNo);

    /**
     * Lists collected goods from a CollectRest body as CollectBean entries. getThiefGoodsColl
     * sends the same body type but parses a different element type.
     */
    @POST("api/wx/user/collectGoods")
    Single<BaseResp<List<CollectBean>>> getCollectGoods(@Query("drp_id") String drpId,
                                                   @Body CollectRest body,
                                                   @Query("device_type") int deviceType,
                                                   @Query("device_version_no") String deviceVersionNo);

    /**
     * Adds to the collection from a DeleteCollectRest body, whose type name is used as it stands.
     * The reply is a raw String.
     */
    @POST("api/wx/user/collect/add")
    Single<String> collectAdd(@Query("drp_id") String drpId,
                         @Body DeleteCollectRest body,
                         @Query("device_type") int deviceType,
                         @Query("device_version_no") String deviceVersionNo);

    /**
     * Updates the collect state for the goods item in a GoodsDetailRst body. The payload is typed
     * Object, so nothing typed comes back beyond the BaseResp wrapper.
     */
    @POST("api/wx/user/collectUpdate")
    Single<BaseResp<Object>> updateCollect(@Query("drp_id") String drpId,
                                      @Body GoodsDetailRst body,
                                      @Query("device_type") int deviceType,
                                      @Query("device_version_no") String deviceVersionNo);

    /**
     * Detail for one item. goods_id, search_id and device_type are all Strings, so any of them
     * passed as null is omitted from the query instead of failing.
     */
    @POST("api/wx/goodsTk/pddTkGoodsDetail")
    Single<BaseResp<CouponDetailsBean>> getPddTkGoodsDetail(@Query("drp_id") String drpId,
                                                       @Query("goods_id") String goodsId,
                                                       @Query("device_type") String deviceType,
                                                       @Query("device_version_no") String deviceVersionNo,
                                                       @Query("search_id") String searchId);

    //京东推客详情
    @POST("api/wx/goodsTk/jdTkGoodsDetail")
    Single<BaseResp<CouponDetailsBean>> getJdTkGoodsDetail(@Query("drp_id") String drpId,
                                                      @Query("goods_id") String goodsId,
                                                      @Query("device_type") String deviceType,
                                                      @Query("device_version_no") String deviceVersionNo);

    /**
     * Loads guide content into an AboutUsBean payload, sending only the three common query
     * parameters.
     */
    @POST("api/wx/get/guide")
    Single<BaseResp<AboutUsBean>> getGuide(@Query("drp_id") String drpId,
                                      @Query("device_type") int deviceType,
                                      @Query("device_version_no") String deviceVersionNo);

    /**
     * Collected items from the goodsTk path. It takes the same CollectRest body as getCollectGoods
     * but parses CollectCouponBean entries rather than CollectBean.
     */
    @POST("api/wx/goodsTk/getCollect")
    Single<BaseResp<List<CollectCouponBean>>> getThiefGoodsColl(
            @Query("drp_id") String drpId,
            @Body CollectRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Points query built from an IntegralRest body. The response is returned as a raw String.
     */
    @POST("api/wx/user/points")
    Single<String> getPoints(@Query("drp_id") String drpId,
                        @Body IntegralRest integralRest,
                        @Query("device_type") int deviceType,
                        @Query("device_version_no") String deviceVersionNo);

    /**
     * This and the next two calls share the StoreOrderRest body and a list of StoreOrderBean as
     * the result. Only the path decides which order source is read.
     */
    @POST("api/wx/order/drpTkJdOrderList")
    Single<BaseResp<List<StoreOrderBean>>> getDrpTkJdOrderList(@Query("drp_id") String drpId,
                                                          @Body StoreOrderRest body,
                                                          @Query("device_type") int deviceType,
                                                          @Query("device_version_no") String deviceVersionNo);

    /**
     * Same request and result types as getDrpTkJdOrderList, on the drpLKOrderList path.
     */
    @POST("api/wx/drpLKOrderList")
    Single<BaseResp<List<StoreOrderBean>>> getDrpLKOrderList(@Query("drp_id") String drpId,
                                                        @Body StoreOrderRest body,
                                                        @Query("device_type") int deviceType,
                                                        @Query("device_version_no") String deviceVersionNo);

    /**
     * Third store order list with the shared StoreOrderRest body and StoreOrderBean result.
     */
    @POST("api/wx/drpOrder")
    Single<BaseResp<List<StoreOrderBean>>> getDrpOrder(@Query("drp_id") String drpId,
                                                  @Body StoreOrderRest body,
                                                  @Query("device_type") int deviceType,
                                                  @Query("device_version_no") String deviceVersionNo);

    /**
     * Commission log for the store. CommissionRst carries the query and CommissionBean holds the
     * parsed result.
     */
    @POST("api/wx/drpOrderLog")
    Single<BaseResp<CommissionBean>> getDrpOrderLog(@Query("drp_id") String drpId,
                                               @Body CommissionRst body,
                                               @Query("device_type") int deviceType,
                                               @Query("device_version_no") String deviceVersionNo);

    /**
     * Order list paged through a PickOrderRst body and parsed as PickOrderBean entries.
     */
    @POST("api/wx/goodsTk/getTkOrderlist")
    Single<BaseResp<List<PickOrderBean>>> getGoodsTkOrderlist(@Query("drp_id") String drpId,
                                                         @Body PickOrderRst body,
                                                         @Query("device_type") int deviceType,
                                                         @Query("device_version_no") String deviceVersionNo);

    /**
     * User order list. Filters and paging travel in the OrderRest body rather than in the query
     * string.
     */
    @POST("api/wx/user/order/list")
    Single<BaseResp<List<OrderBean>>> getOrderList(
            @Query("drp_id") String drpId,
            @Body OrderRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Cancels the order named in OrderDetailRst, the same body getOrderDetail sends. The reply is
     * a raw String.
     */
    @POST("api/wx/user/order/cancel")
    Single<String> cancelOrder(@Query("drp_id") String drpId,
                          @Body OrderDetailRst body,
                          @Query("device_type") int deviceType,
                          @Query("device_version_no") String deviceVersionNo);

    /**
     * Order detail from the same OrderDetailRst body, parsed into OrderDetailBean.
     */
    @POST("api/wx/user/order/detail")
    Single<BaseResp<OrderDetailBean>> getOrderDetail(@Query("drp_id") String drpId,
                                                @Body OrderDetailRst body,
                                                @Query("device_type") int deviceType,
                                                @Query("device_version_no") String deviceVersionNo);

    /**
     * Appraisal list paged by page and pagesize as query ints, which are always sent. There is no
     * body here, unlike the add and detail calls that follow.
     */
    @POST("api/wx/user/order/appraise")
    Single<BaseResp<List<EvaluatedBean>>> getCommitOrderList(@Query("drp_id") String drpId,
                                                        @Query("page") int page,
                                                        @Query("pagesize") int pagesize,
                                                        @Query("device_type") int deviceType,
                                                        @Query("device_version_no") String deviceVersionNo);

    /**
     * Submits an appraisal from a CommitRst body. getCommitOrderDetail reads one back using the
     * same body type.
     */
    @POST("api/wx/user/order/appraise/add")
    Single<String> addCommitOrder(@Query("drp_id") String drpId,
                             @Body CommitRst body,
                             @Query("device_type") int deviceType,
                             @Query("device_version_no") String deviceVersionNo);

    /**
     * Reads appraisal detail for the CommitRst body into CommitDetailBean.
     */
    @POST("api/wx/user/order/appraise/detail")
    Single<BaseResp<CommitDetailBean>> getCommitOrderDetail(@Query("drp_id") String drpId,
                                                       @Body CommitRst body,
                                                       @Query("device_type") int deviceType,
                                                       @Query("device_version_no") String deviceVersionNo);

    /**
     * Browsing history from a FootMarkRst body, parsed into FootMarkBean.
     */
    @POST("api/wx/goods/history")
    Single<BaseResp<FootMarkBean>> getHistoryList(
            @Query("drp_id") String drpId,
            @Body FootMarkRst body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Seller home data with no body, parsed into ConsumpIndexBean.
     */
    @POST("api/wx/sellerIndex")
    Single<BaseResp<ConsumpIndexBean>> getConsumpIndex(
            @Query("drp_id") String drpId,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Same parameters as getConsumpIndex, but a different path, with the reply parsed into JDRsp.
     */
    @POST("api/wx/jdSellerIndex")
    Single<BaseResp<JDRsp>> getJdSellerIndex(
            @Query("drp_id") String drpId,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Search results for the SearchRst body, parsed into ConsumpSearchBean.
     */
    @POST("api/wx/search/list")
    Single<BaseResp<ConsumpSearchBean>> getConsumpSearch(@Query("drp_id") String drpId,
                                                    @Body SearchRst body,
                                                    @Query("device_type") int deviceType,
                                                    @Query("device_version_no") String deviceVersionNo);

    /**
     * Checks a user by mobile number. The number is sent under the query key mobile, and the reply
     * is a raw String.
     */
    @POST("api/wx/lk/checkUser")
    Single<String> getCheckUser(@Query("drp_id") String drpId,
                           @Query("device_type") int deviceType,
                           @Query("device_version_no") String deviceVersionNo,
                           @Query("mobile") String mobile);

    /**
     * Takes the same kind of number as getCheckUser but sends it under the key phone_number. The
     * Java name mobile does not reach the wire.
     */
    @POST("api/wx/lk")
    Single<String> checkSharedMember(@Query("drp_id") String drpId,
                                @Query("device_type") int deviceType,
                                @Query("device_version_no") String deviceVersionNo,
                                @Query("phone_number") String mobile);

    /**
     * Adds a red packet from a RedEnvelopeRst body and parses RedEnvelopeRsp.
     */
    @POST("api/wx/add/red/packet")
    Single<BaseResp<RedEnvelopeRsp>> addRedEnvelope(@Query("drp_id") String drpId,
                                               @Body RedEnvelopeRst redEnvelopeBean,
                                               @Query("device_type") int deviceType,
                                               @Query("device_version_no") String deviceVersionNo);

    /**
     * Loads the wheel named by wheel_id into WheelBean. wheelId is a String, so null drops the
     * key.
     */
    @POST("api/wx/user/getWheels")
    Single<BaseResp<WheelBean>> getWheels(@Query("drp_id") String drpId,
                                     @Query("wheel_id") String wheelId,
                                     @Query("device_type") int deviceType,
                                     @Query("device_version_no") String deviceVersionNo);

    /**
     * Acts on wheel_id with wheel_key. device_type is a String here, so it and both keys are left
     * out of the URL whenever they are null.
     */
    @POST("api/wx/user/actWheels")
    Single<String> actWheels(@Query("drp_id") String drpId,
                        @Query("device_type") String deviceType,
                        @Query("device_version_no") String deviceVersionNo,
                        @Query("wheel_id") String wheelId,
                        @Query("wheel_key") String wheelKey);

    /**
     * Merchant info from a JoinBusinessListRst body, the same body type used by the two calls
     * below.
     */
    @POST("api/wx/get/merchant/info")
    Single<BaseResp<BusinessManagerBean>> getMerchantInfo(@Query("drp_id") String drpId,
                                                     @Body JoinBusinessListRst body,
                                                     @Query("device_type") int deviceType,
                                                     @Query("device_version_no") String deviceVersionNo);

    /**
     * Invitation list from a JoinBusinessListRst body, parsed as JoinListBean. That is the same
     * result type getIncomeRecord returns.
     */
    @POST("api/wx/merchantEntry/myInvitation")
    Single<BaseResp<JoinListBean>> getMyInvitation(@Query("drp_id") String drpId,
                                              @Body JoinBusinessListRst body,
                                              @Query("device_type") int deviceType,
                                              @Query("device_version_no") String deviceVersionNo);

    /**
     * Income records. This call shares both request and result types with getMyInvitation, so only
     * the path tells them apart.
     */
    @POST("api/wx/merchantEntry/incomeRecord")
    Single<BaseResp<JoinListBean>> getIncomeRecord(@Query("drp_id") String drpId,
                                              @Body JoinBusinessListRst body,
                                              @Query("device_type") int deviceType,
                                              @Query("device_version_no") String deviceVersionNo);

    /**
     * Seller code log, with a RedeemRst body and a RedeemBean result.
     */
    @POST("api/wx/getSellerCodeLog")
    Single<BaseResp<RedeemBean>> getSellerCodeLog(@Query("drp_id") String drpId,
                                             @Body RedeemRst body,
                                             @Query("device_type") int deviceType,
                                             @Query("device_version_no") String deviceVersionNo);

    /**
     * Exchanges a seller code from the same RedeemRst body as getSellerCodeLog. The reply is a raw
     * String.
     */
    @POST("api/wx/exchangeSellerCode")
    Single<String> exchangeSellerCode(@Query("drp_id") String drpId,
                                 @Body RedeemRst body,
                                 @Query("device_type") int deviceType,
                                 @Query("device_version_no") String deviceVersionNo);

    /**
     * Branch store data from the drp/team path, shaped by a BranchRest body.
     */
    @POST("api/wx/drp/team")
    Single<BaseResp<BranchStoreBean>> getBranchStore(
            @Query("drp_id") String drpId,
            @Body BranchRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Common questions list with no body, parsed into ShopProblemBean.
     */
    @POST("api/wx/wshang/getCommonAskedQuestion")
    Single<BaseResp<ShopProblemBean>> getShopProblemList(@Query("drp_id") String drpId,
                                                    @Query("device_type") int deviceType,
                                                    @Query("device_version_no") String deviceVersionNo);

    /**
     * Article categories selected by a CateRst body, one NoticeCateBean per entry.
     */
    @POST("api/wx/article/category")
    Single<BaseResp<List<NoticeCateBean>>> getNoticeList(@Query("drp_id") String drpId,
                                                    @Body CateRst body,
                                                    @Query("device_type") int deviceType,
                                                    @Query("device_version_no") String deviceVersionNo);

    /**
     * Article list for a NoticeListRst body, one NoticeListBean per entry.
     */
    @POST("api/wx/article")
    Single<BaseResp<List<NoticeListBean>>> getNoticeIndex(@Query("drp_id") String drpId,
                                                     @Body NoticeListRst body,
                                                     @Query("device_type") int deviceType,
                                                     @Query("device_version_no") String deviceVersionNo);

    /**
     * One article selected by a DetailRst body, parsed into ArticleBean.
     */
    @POST("api/wx/article/detail")
    Single<BaseResp<ArticleBean>> getArticle(@Query("drp_id") String drpId,
                                        @Body DetailRst body,
                                        @Query("device_type") int deviceType,
                                        @Query("device_version_no") String deviceVersionNo);

    //获取分享图片的二维码
    @POST("api/wx/goods/getwxacodeunlimit")
    Single<BaseResp<WxImgBean>> getWxImg(@Query("drp_id") String drpId,
                                    @Query("scene") String scene,
                                    @Query("goods_img") String goods_img,
                                    @Query("device_type") int deviceType,
                                    @Query("device_version_no") String deviceVersionNo);

    /**
     * Store data returned as a raw String. The Java parameter is named drp but is sent under
     * drp_id like the others.
     */
    @POST("api/wx/drp")
    Single<String> getDrp(@Query("drp_id") String drp,
                     @Query("device_type") int deviceType,
                     @Query("device_version_no") String deviceVersionNo
    );

    /**
     * Ranking page with page and size as ints, always present in the query.
     */
    @POST("api/wx/drp/rankList")
    Single<String> getRankList(@Query("drp_id") String drpId,
                          @Query("page") int page,
                          @Query("size") int size,
                          @Query("device_type") int deviceType,
                          @Query("device_version_no") String deviceVersionNo);

    /**
     * Withdraw amount query from a WithDrawRst body, returned as a raw String. addWithdrewAmount
     * posts the same body type and gets a typed WithDrawBean.
     */
    @POST("api/wx/withdrewAmount")
    Single<String> withDrewInf(@Query("drp_id") String drpId,
                          @Body WithDrawRst withDrawRst,
                          @Query("device_type") int deviceType,
                          @Query("device_version_no") String deviceVersionNo);

    /**
     * Posts a WithDrawRst body to the withdrewAddAmount path and parses the reply as a
     * WithDrawBean inside BaseResp.
     */
    @POST("api/wx/withdrewAddAmount")
    Single<BaseResp<WithDrawBean>> addWithdrewAmount(@Query("drp_id") String drpId,
                                                @Body WithDrawRst withDrawRst,
                                                @Query("device_type") int deviceType,
                                                @Query("device_version_no") String deviceVersionNo);

    /**
     * Withdrawal records from a WithRecordRst body, one WithDrawRecordBean per entry.
     */
    @POST("api/wx/getWithdrewList")
    Single<BaseResp<List<WithDrawRecordBean>>> getWithdrewList(@Query("drp_id") String drpId,
                                                          @Body WithRecordRst withDrawRst,
                                                          @Query("device_type") int deviceType,
                                                          @Query("device_version_no") String deviceVersionNo);

    /**
     * Share data from a CallRst body, parsed into CallVisitBean.
     */
    @POST("api/wx/shareUU")
    Single<BaseResp<CallVisitBean>> getShareUu(@Query("drp_id") String drpId,
                                          @Body CallRst body,
                                          @Query("device_type") int deviceType,
                                          @Query("device_version_no") String deviceVersionNo);

    /**
     * Promotion posters. page, size and cate are Strings, so each can be left out by passing null,
     * unlike the int paging used elsewhere.
     */
    @POST("api/wx/wshang/getPromotionPoster")
    Single<BaseResp<ShopInviteBean>> getPromotionImg(@Query("drp_id") String drp_id,
                                                @Query("page") String page,
                                                @Query("size") String size,
                                                @Query("cate") String cate,
                                                @Query("device_type") int deviceType,
                                                @Query("device_version_no") String deviceVersionNo);

    /**
     * Publish list built from a PublishRest body and parsed into PublishBean.
     */
    @POST("api/wx/wshang/getList")
    Single<BaseResp<PublishBean>> getPublishList(@Query("drp_id") String drpId,
                                            @Body PublishRest publishRest,
                                            @Query("device_type") int deviceType,
                                            @Query("device_version_no") String deviceVersionNo);

    /**
     * Course list with page and size passed as Strings, so a null value drops that key.
     */
    @POST("api/wx/wshang/getNewCourse")
    Single<BaseResp<NewPersonBean>> getNewPerson(@Query("drp_id") String drp_id,
                                            @Query("page") String page,
                                            @Query("size") String size,
                                            @Query("device_type") int deviceType,
                                            @Query("device_version_no") String deviceVersionNo);

    /**
     * Advanced learning content, sent with only drp_id and the device parameters.
     */
    @POST("api/wx/wshang/getAdvancedLearning")
    Single<BaseResp<StudyBean>> getAdvancedStudy(@Query("drp_id") String drp_id,
                                            @Query("device_type") int deviceType,
                                            @Query("device_version_no") String deviceVersionNo);

    /**
     * The only path here outside api/wx. The relative path geocoder resolves against the same
     * Retrofit base URL, and location, output and key are sent as query strings. Like
     * getGoodsListWithoutDevice, it sends no device parameters.
     */
    @POST("geocoder")
    Single<String> getPlace(@Query("location") String location,
                       @Query("output") String output,
                       @Query("key") String key);

    /**
     * Activation data from a CardPowderRst body, parsed into CardPowderBean.
     */
    @POST("api/wx/drp/getShopActivateLK")
    Single<BaseResp<CardPowderBean>> getCardPowder(@Query("drp_id") String drp_id,
                                              @Body CardPowderRst cardPowderRst,
                                              @Query("device_type") int deviceType,
                                              @Query("device_version_no") String deviceVersionNo);

    /**
     * Owner card count with no body, parsed into CardPowderNumBean.
     */
    @POST("api/wx/drp/shopOwnerCard")
    Single<BaseResp<CardPowderNumBean>> getCardPowderNum(@Query("drp_id") String drp_id,
                                                    @Query("device_type") int deviceType,
                                                    @Query("device_version_no") String deviceVersionNo);

    /**
     * Resets the owner card. Only the three common query parameters are sent, and the reply is a
     * raw String.
     */
    @POST("api/wx/drp/resetOwnerCard")
    Single<String> getResetOwnerCard(@Query("drp_id") String drp_id,
                                @Query("device_type") int deviceType,
                                @Query("device_version_no") String deviceVersionNo);

    //用户留言
    @POST("api/wx/userMessage/addUserMessage")
    Single<BaseResp<LeavingMessage>> addLeavingMessage(@Query("drp_id") String drp_id,
                                                  @Body LeavingMessageRst leavingMessageRst,
                                                  @Query("device_type") int deviceType,
                                                  @Query("device_version_no") String deviceVersionNo);

    /**
     * Checks the line code with only the two device parameters, with no drp_id and no body.
     */
    @POST("api/wx/check/line/code")
    Single<BaseResp<LineCodeBean>> checkLineCode(

            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Requests a line bonus code described by a ServiceCodeRst body, parsed into ServiceCodeBean.
     */
    @POST("api/wx/line/bonus/code")
    Single<BaseResp<ServiceCodeBean>> getLineCode(
            @Query("drp_id") String drpId,
            @Body ServiceCodeRst bean,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Line code list with page, pagesize and type as ints, all always sent. No drp_id is included.
     */
    @POST("api/wx/line/code/list")
    Single<BaseResp<LineCodeListBean>> getLineCodeList(
            @Query("page") int page,
            @Query("pagesize") int pageSize,
            @Query("type") int type,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    //直播
    @POST("api/wx/topic")
    Single<BaseResp<LivesZbBean>> getLive(
            @Query("drp_id") String drpId,
            @Body ZbRest body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);

    /**
     * Posts to the same topic path as getLive, but with a raw RequestBody and no drp_id. The reply
     * is parsed as PlusGoodsRsp instead of LivesZbBean, so the body the caller builds decides what
     * the server returns.
     */
    @POST("api/wx/topic")
    Single<BaseResp<PlusGoodsRsp>> getLiveGoods(
            @Body RequestBody body,
            @Query("device_type") int deviceType,
            @Query("device_version_no") String deviceVersionNo);
}
