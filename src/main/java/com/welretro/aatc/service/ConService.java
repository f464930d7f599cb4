package com.welretro.aatc.service;

import com.google.gson.JsonObject;
import com.calranex.columba.base.retrofit.soap.SoapNameSpace;
import com.calranex.columba.base.retrofit.soap.SoapUrl;
import com.calranex.columba.base.retrofit.soap.WebParam;
import com.calranex.columba.model.ReturnValue;

import rx.Observable;

/**
 * Content calls on the srvcon endpoint under the same namespace as CmsService. Wire names do not
 * always match the Java names. GetArticleByTopic sends keys as "search", and DeleteConComment
 * sends data as "deletes". GetConLikeOrCollect and GetColumnByTopic take their int id before
 * custid, unlike the other calls. The search calls share search, start and end for paging. The
 * like, diss, collect, share and read calls pass action as an int alongside conid.
 */
@SoapUrl("srvcon")
@SoapNameSpace("http://inter.webservice.agri-portal.example/")
public interface ConService {
    /**
     * 搜索小专栏
     * @param custid
     * @param search
     * @param start
     * @param end
     * @return
     */
    Observable<ReturnValue> SearchConTopic(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "search") String search,
                                           @WebParam(name = "start") int start,
                                           @WebParam(name = "end") int end);

    /**
     * 获取小专栏相关的文章列表
     * @param topicid
     * @param keys
     * @return
     */
    Observable<ReturnValue> GetArticleByTopic(@WebParam(name = "topicid") int topicid,
                                              @WebParam(name = "search") String keys);


    /**
     * 搜索专栏
     * @param custid
     * @param search
     * @param start
     * @param end
     * @return
     */
    Observable<ReturnValue> SearchConColumn(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "search") String search,
                                            @WebParam(name = "start") int start,
                                            @WebParam(name = "end") int end);
    /**
     * 搜索专栏
     * @param custid
     * @param search
     * @param start
     * @param end
     * @return
     */
    Observable<ReturnValue> SearchEntColumn(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "search") String search,
                                            @WebParam(name = "start") int start,
                                            @WebParam(name = "end") int end);

    /**
     * 获取小专栏下的专栏
     * @param topicid
     * @param custid
     * @return
     */
    Observable<ReturnValue> GetColumnByTopic(@WebParam(name = "topicid") int topicid,
                                            @WebParam(name = "custid") String custid);
    /**
     * 获取小专栏
     * @param custid
     * @param topicid
     * @return
     */
    Observable<ReturnValue> GetConTopic(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "topicid") int topicid);

    /**
     * 获取文章
     * @param custid
     * @param conid
     * @return
     */
    Observable<ReturnValue> GetConBase(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "conid") int conid);

    /**
     * 读取点赞收藏
     * @param conid
     * @param custid
     * @return
     */
    Observable<ReturnValue> GetConLikeOrCollect(@WebParam(name = "conid") int conid,
                                       @WebParam(name = "custid") String custid,
                                       @WebParam(name = "search") String search);

    /**
     * 搜索培训资料
     * @param custid
     * @param search
     * @param start
     * @param end
     * @return
     */
    Observable<ReturnValue> SearchConTrain(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "search") String search,
                                           @WebParam(name = "start") int start,
                                           @WebParam(name = "end") int end);

    /**
     * 搜索视频展示
     * @param custid
     * @param search
     * @param start
     * @param end
     * @return
     */
    Observable<ReturnValue> SearchVideoDevice(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "search") String search,
                                        @WebParam(name = "start") int start,
                                        @WebParam(name = "end") int end);


    /**
     * 搜索资讯
     * @param custid
     * @return
     */
    Observable<ReturnValue> SearchConBase(@WebParam(name = "custid") String custid,
                                              @WebParam(name = "search") String search,
                                              @WebParam(name = "start") int start,
                                              @WebParam(name = "end") int end);
    /**
     * 保存资讯
     * @param custid
     * @param data
     * @return
     */
    Observable<ReturnValue> SaveConBase(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "data") String data);

    /**
     * 删除资讯
     * @param custid
     * @param deletes
     * @return
     */
    Observable<ReturnValue> DeleteConBase(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "deletes") String deletes);

    /**
     * 点赞资讯
     * @param custid
     * @param conid
     * @param action
     * @return
     */
    Observable<ReturnValue> LikeConBase(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "conid") int conid,
                                        @WebParam(name = "action") int action);

    /**
     * 点踩资讯
     * @param custid
     * @param conid
     * @param action
     * @return
     */
    Observable<ReturnValue> DissConBase(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "conid") int conid,
                                        @WebParam(name = "action") int action);

    /**
     * 收藏咨询
     * @param custid
     * @param conid
     * @param action
     * @return
     */
    Observable<ReturnValue> CollectConBase(@WebParam(name = "custid") String custid,
                                        @WebParam(name = "conid") int conid,
                                        @WebParam(name = "action") int action);

    /**
     * 分享资讯
     * @param custid
     * @param conid
     * @param action
     * @return
     */
    Observable<ReturnValue> ShareConBase(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "conid") int conid,
                                           @WebParam(name = "action") int action);


    /**
     * 阅读资讯
     * @param custid
     * @param conid
     * @param action
     * @return
     */
    Observable<ReturnValue> ReadConBase(@WebParam(name = "custid") String custid,
                                         @WebParam(name = "conid") int conid,
                                         @WebParam(name = "action") int action);


    /**
     * 发表评论
     * @param custid
     * @param data
     * @return
     */
    Observable<ReturnValue> CommentConComment(@WebParam(name = "custid") String custid,
                                         @WebParam(name = "data") String data);
    /**
     * 回复评论
     * @param custid
     * @param data
     * @return
     */
    Observable<ReturnValue> AnswerConComment(@WebParam(name = "custid") String custid,
                                         @WebParam(name = "data") String data);
    /**
     * 删除评论
     * @param custid
     * @param data
     * @return
     */
    Observable<ReturnValue> DeleteConComment(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "deletes") String data);
    /**
     * 获取评论
     * @param custid
     * @param commentid
     * @return
     */
    Observable<ReturnValue> GetConComment(@WebParam(name = "custid") String custid,
                                             @WebParam(name = "commentid") int commentid);

    /**
     * 搜索评论
     * @param custid
     * @param search
     * @param start
     * @param end
     * @return
     */
    Observable<ReturnValue> SearchConComment(@WebParam(name = "custid") String custid,
                                          @WebParam(name = "search") String search,
                                          @WebParam(name = "start") int start,
                                          @WebParam(name = "end") int end);
    /**
     * 搜索评论
     * @param custid
     * @param search
     * @return
     */
    Observable<ReturnValue> SearchConCommentByCust(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "search") String search);

    /**
     * 搜索工具
     * @param custid
     * @param concontent
     * @param search
     * @param start
     * @param end
     * @return
     */
    Observable<ReturnValue> SearchSolr(@WebParam(name = "custid") String custid,
                                       @WebParam(name = "concontent") String concontent,
                                       @WebParam(name = "search") String search,
                                       @WebParam(name = "start") int start,
                                       @WebParam(name = "end") int end);

    /**
     * Returns a plain ReturnValue, as UploadConMedia does.
     */
    Observable<ReturnValue> UploadConAttach(@WebParam(name = "custid") String custid,
                                            @WebParam(name = "filename") String filename,
                                            @WebParam(name = "data") byte[] data);

    Observable<ReturnValue> UploadConMedia(@WebParam(name = "custid") String custid,
                                           @WebParam(name = "filename") String filename,
                                           @WebParam(name = "data") byte[] data);

    /**
     * This is the only upload whose reply is typed as ReturnValue<JsonObject>.
     */
    Observable<ReturnValue<JsonObject>> UploadConImage(@WebParam(name = "custid") String custid,
                                                       @WebParam(name = "filename") String filename,
                                                       @WebParam(name = "data") byte[] data);

}
