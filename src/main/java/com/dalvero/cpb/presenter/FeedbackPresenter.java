/*
 * Submits a user's feedback problem to the travel API and reports the result to the feedback view.
 * addProblem packs the five strings into an AddProblemReq, wraps it in a TravelReq and subscribes
 * to the API call. A response with code "0000" goes to addProblemSuccess, any other code to
 * addProblemFailed with the server description, and a transport error to addProblemFailed with the
 * exception message.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.FeedbackContract;
import com.dalvero.cpb.entity.AddProblemReq;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FeedbackPresenter extends BasePresenterImpl<FeedbackContract.View> implements FeedbackContract.Presenter {
    @Override
    public void addProblem(String title, String content, String mobile, String userName, String userId) {
        TravelReq<AddProblemReq> travelReq = new TravelReq<>();
        AddProblemReq addProblemReq = new AddProblemReq();
        addProblemReq.setMobile(mobile);
        addProblemReq.setContent(content);
        addProblemReq.setTitle(title);
        addProblemReq.setUserId(userId);
        addProblemReq.setUserName(userName);
        travelReq.setData(addProblemReq);
        // doOnNext runs before the subscriber for each response, so the loading indicator is gone
        // before success or failure is shown. It is not run on errors, which is why the error
        // consumer hides the indicator itself.
        Disposable disposable = TravelApi.getInstance().addProblem(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<EmptyRespEntity>>() {
            @Override
            public void accept(TravelResp<EmptyRespEntity> resp) {
                mView.dimissLoading();
            }
        }).subscribe(new Consumer<TravelResp<EmptyRespEntity>>() {
            @Override
            public void accept(TravelResp<EmptyRespEntity> resp) {
                // Putting the literal first means a null code falls to the failure branch instead
                // of throwing.
                if ("0000".equals(resp.getCode())){//成功
                    mView.addProblemSuccess("提交成功");
                }else {
                    mView.addProblemFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mView.addProblemFailed(e.getMessage());
                mView.dimissLoading();
            }
        });

        mCompositeDisposable.add(disposable);
    }
}
