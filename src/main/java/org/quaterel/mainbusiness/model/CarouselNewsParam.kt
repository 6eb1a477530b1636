/*
 * Parcelable carousel slide record holding the slide's image, its click target and type, and its
 * identifiers. @Parcelize generates the parceling code so instances can pass between Android
 * components.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarouselNewsParam(
        //栏目id
        var channelId :Long? = 0,
        //新闻id
        var newsId:String = "",
        //点击跳转新闻id
        var clickNewsId :String? = "",
        //点击跳转类型
        var clickType:Int = 0,
        //点击跳转类型为h5时，跳转地址
        var clickUrl:String? = "",
        //主客端显示
        var clientDisplay :Int = 1,
        //点击跳转新闻标题标题
        var clickNewsTitle:String? = "",
        //图片描述
        var imageDesc:String? = "",
        //图片链接地址
        var imageUrl:String? = "",
        //轮播图id
        var slideId:String = "",
        //主键id
        var id:String = "",
        //图片id
        var imageId:String = ""
):Parcelable{
    /**
     * Overwrites this object in place with the argument's values for every field except channelId
     * and newsId, so it keeps its own channel and news identity while taking the other slide's
     * content. Nullable values are copied as they are, including null.
     */
    fun updateNewsParam(carouselNewsParam: CarouselNewsParam){
        this.clickNewsId  = carouselNewsParam.clickNewsId
        this.clickType  = carouselNewsParam.clickType
        this.clickUrl  = carouselNewsParam.clickUrl
        this.clientDisplay  = carouselNewsParam.clientDisplay
        this.clickNewsTitle  = carouselNewsParam.clickNewsTitle
        this.imageDesc  = carouselNewsParam.imageDesc
        this.imageUrl  = carouselNewsParam.imageUrl
        this.slideId  = carouselNewsParam.slideId
        this.id  = carouselNewsParam.id
        this.imageId  = carouselNewsParam.imageId
    }
}
