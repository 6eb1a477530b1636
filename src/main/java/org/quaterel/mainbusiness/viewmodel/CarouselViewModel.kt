/*
 * Sends slide-image requests (delete, detail load, insert or update, sort, collection publish) and
 * reports each outcome by setting one of the MutableLiveData fields the UI observes. Each public
 * method builds its request, wraps a MainServices.getClient2() call with
 * RxSchedulers.applySchedulers, subscribes a fresh anonymous DisposableObserver, and registers
 * that observer with addDisposable. Failed responses share one status rule: 1005 or -1 open the
 * login screen, and so does 1 when msg contains the fixed no-permission text. Transport errors go
 * to NetworkErrorMapper.mapException, and only some methods also post a failure flag.
 */
package org.quaterel.mainbusiness.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.crop.LoginNavigator
import app.network.MainServices
import io.reactivex.observers.DisposableObserver
import rx.RxSchedulers
import net.NetworkErrorMapper
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.CarouselDeleteParam
import org.quaterel.mainbusiness.model.CarouselNews
import org.quaterel.mainbusiness.model.CarouselNewsParam
import org.quaterel.mainbusiness.model.PublishNewsInCollectionsReq

class CarouselViewModel : QiNiuViewModel() {
    val newsLiveData = MutableLiveData<CarouselNews>()
    val paramLiveData = MutableLiveData<CarouselNewsParam>()
    /**
     * deleteLiveData and saveLiveData only ever receive 1, on a successful response; a failure
     * leaves them unchanged, so observers get no event for it.
     */
    val deleteLiveData = MutableLiveData<Int>()
    /**
     * Typed Any, but it only receives Booleans: true on success, and false on any failed status or
     * transport error.
     */
    val sortLiveData = MutableLiveData<Any>()
    val saveLiveData = MutableLiveData<Int>()
    /**
     * Follows the same true or false rule as sortLiveData, for addToCollections.
     */
    val collectionLiveData = MutableLiveData<Boolean>()
    /**
     * Set only by saveNews after a failed response: true when status is 13501, and false for every
     * other failure.
     */
    val duplicateLiveData = MutableLiveData<Boolean>()
    fun deleteSlide(channelId: Long, imageId: String, newsId: String, slideId: String) {
        // The four ids are passed by position, so their order here must match the order of the
        // CarouselDeleteParam constructor parameters.
        val param = CarouselDeleteParam(
            channelId,
            imageId,
            newsId,
            slideId

        )
        val observer = object : DisposableObserver<BaseModel<Any>>(){
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e)
            }

            override fun onNext(t: BaseModel<Any>) {
                if (t.isSuccess){
                    deleteLiveData.value = 1
                }else{
                    // Only statuses 1005, -1 and 1 are handled. 1005 and -1 always open login,
                    // while 1 does so only when msg contains the fixed text. Any other status is
                    // dropped with no LiveData update.
                    when(t.status){
                        1005,-1,1->{
                            if(t.status==1&&t.msg.contains("没有权限访问")){
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                            if (t.status==1005||t.status==-1){
                             LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                    }
                }
            }
        }
        RxSchedulers.applySchedulers(MainServices.getClient2().deleteSlideImage(param)).subscribe(observer)
        // DisposableObserver is itself a Disposable, so the object that receives the response is
        // the one registered with addDisposable after subscribing.
        addDisposable(observer)
    }

    fun loadNews(id: Long) {
            val observer = object :
                DisposableObserver<BaseModel<CarouselNews>>(){
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    NetworkErrorMapper.mapException(e)
                }

                override fun onNext(t: BaseModel<CarouselNews>) {
                    if (t.isSuccess){
                        // t.data is posted as it is, even when null, whereas loadNewsParam skips a
                        // null payload.
                        newsLiveData.value = t.data
                    }else{
                        when(t.status){
                            1005,-1,1->{
                                if(t.status==1&&t.msg.contains("没有权限访问")){
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                                if (t.status==1005||t.status==-1){
                                    LoginNavigator.startLogin(AppContextWrapper.instance)
                                }
                            }
                        }
                    }
                }

            }
            RxSchedulers.applySchedulers(MainServices.getClient2().getSlideNewsDetail(id)).subscribe(observer)
            addDisposable(observer)
    }

    fun saveNews(carouselNewsParam: CarouselNewsParam) {
        val observer = object :
            DisposableObserver<BaseModel<Any>>() {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e)
            }

            override fun onNext(t: BaseModel<Any>) {
                if (t.isSuccess) {
                    saveLiveData.value = 1
                } else {
                    when (t.status) {
                        1005, -1, 1 -> {
                            // Inside this branch status is 1005, -1 or 1, so this posts false.
                            // Only the else branch can post true, for status 13501.
                            duplicateLiveData.value = (t.status == 13501)
                            if (t.status == 1 && t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                            if (t.status == 1005 || t.status == -1) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        else -> duplicateLiveData.value = (t.status == 13501)
                    }
                }

            }
        }
        // TextUtils.isEmpty is true for a null or "" id. A param with no id goes to
        // insertSlideImage, and one with an id such as "42" goes to updateSlideImage. Both replies
        // reach the same observer.
        RxSchedulers.applySchedulers(
            if (TextUtils.isEmpty(carouselNewsParam.id)) {
                MainServices.getClient2().insertSlideImage(carouselNewsParam)
            } else {
                MainServices.getClient2().updateSlideImage(carouselNewsParam)
            }
        ).subscribe(observer)
        addDisposable(observer)
    }

    fun loadNewsParam(imageId: String) {
        val observer = object :
            DisposableObserver<BaseModel<CarouselNewsParam>>(){
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e)
            }

            override fun onNext(t: BaseModel<CarouselNewsParam>) {
                if (t.isSuccess){
                    // A successful response with null data leaves paramLiveData untouched.
                    t.data?.let {
                        paramLiveData.value = it
                    }
                }else{
                    when(t.status){
                        1005,-1,1->{
                            if(t.status==1&&t.msg.contains("没有权限访问")){
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                            if (t.status==1005||t.status==-1){
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                    }
                }
            }

        }
        RxSchedulers.applySchedulers(MainServices.getClient2().getSlideImageDetail(imageId)).subscribe(observer)
        addDisposable(observer)
    }

    fun sortSlides(imageIds : List<*>,slideId : String) {
        val observer = object :
            DisposableObserver<BaseModel<Any>>(){
            override fun onComplete() {

            }

            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e)
                // Unlike delete, load and save, a transport error here also posts false, so the
                // caller gets an answer for every request.
                sortLiveData.value = false
            }

            override fun onNext(t: BaseModel<Any>) {
                if (t.isSuccess){
                    sortLiveData.value = true
                }else{
                    when(t.status){
                        1005,-1,1->{
                            // false is posted before any login redirect, so the UI learns of the
                            // failure even when login opens.
                            sortLiveData.value = false
                            if(t.status==1&&t.msg.contains("没有权限访问")){
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                            if (t.status==1005||t.status==-1){
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        else -> sortLiveData.value = false
                    }
                }
            }

        }
        // imageIds is sent in its toString form, so listOf("a", "b") goes out as "[a, b]", in list
        // order.
        RxSchedulers.applySchedulers(
            MainServices.getClient2().sortSlideImages(
                imageIds.toString(),slideId)).subscribe(observer)
        addDisposable(observer)
    }


    fun addToCollections(channelId: String, newsId: String) {
         // channelId and newsId are passed by name, and the third constructor argument is fixed at
         // 1 for every call.
         val param = PublishNewsInCollectionsReq(
            channelId = channelId, newsId = newsId,1
        )
        val observer = object :
            DisposableObserver<BaseModel<Any>>() {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                NetworkErrorMapper.mapException(e)
                // As in sortSlides, a transport error posts false, so collectionLiveData answers
                // every request.
                collectionLiveData.value = false
            }

            override fun onNext(t: BaseModel<Any>) {
                if (t.isSuccess) {
                    collectionLiveData.value = true
                } else {
                    when (t.status) {
                        1005, -1, 1 -> {
                            collectionLiveData.value = false
                            if (t.status == 1 && t.msg.contains("没有权限访问")) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                            if (t.status == 1005 || t.status == -1) {
                                LoginNavigator.startLogin(AppContextWrapper.instance)
                            }
                        }
                        else -> collectionLiveData.value = false
                    }
                }

            }
        }
        RxSchedulers.applySchedulers(
            MainServices.getClient2().publishNewsInCollections(param)
        ).subscribe(observer)
        addDisposable(observer)
    }
}
