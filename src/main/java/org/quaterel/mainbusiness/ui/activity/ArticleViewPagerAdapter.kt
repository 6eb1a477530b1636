/*
 * Builds the three pages of an article detail pager. Page 0 shows the body, page 1 shows cover
 * arguments and page 2 shows the operation record. The body page is picked by newsType through
 * createFragment. The page count and the titles both come from pageTitles, so a title added there
 * also needs a matching branch in getItem. Because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the visible page is resumed.
 */
package org.quaterel.mainbusiness.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import config.AppConfig
import app.crop.NewsNavigator
import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.ui.fragment.ArticleArgFragment
import org.quaterel.mainbusiness.ui.fragment.ArticleOptRecordFragment
import org.quaterel.mainbusiness.ui.fragment.ImagesNewsFragment
import org.quaterel.mainbusiness.ui.fragment.VideoNewsPreviewFragment
import org.quaterel.mainbusiness.ui.fragment.WebViewFragment

class ArticleViewPagerAdapter(
    fm: FragmentManager,
    private val newsDetail: AllTypeGetResponse,
    private val actionType: Int,
    private val newsType: Int
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Type 1 returns articleUrl unchanged. Any other type builds a preview URL from the base URL
     * and the id. For example, id "42" gives the base URL followed by
     * "article/getArticlePreview/42". An empty id still yields a URL ending in the slash.
     */
    fun buildArticleUrl(type: Int, articleUrl: String, id: String): String {
        return when (type) {
            1 -> articleUrl
            else -> AppConfig.getBaseUrl() + "article/getArticlePreview/$id"
        }
    }

    /**
     * The body page is chosen by newsType, while actionType only picks the URL form or is passed
     * on. Types without a branch fall back to the share URL, which becomes "" when it is absent.
     */
    fun createFragment(response: AllTypeGetResponse): Fragment {
        return when (newsType) {
            0 -> {
                // 类型0
                val articleUrl = response.articleNews?.articleUrl ?: ""
                // actionType decides the URL form here. When actionType is 1 and articleNews is
                // absent, the page loads an empty URL.
                val url = buildArticleUrl(actionType, articleUrl, response.news.id ?: "")
                WebViewFragment.newInstance(url)
            }

            1 -> {
                // 类型1
                ImagesNewsFragment.newInstance(actionType, response)
            }

            2 -> {
                // 类型2
                VideoNewsPreviewFragment.newInstance(actionType, response)
            }
            
            14 -> {
                // 类型14
                val url = response.linkNews?.url ?: ""
                WebViewFragment.newInstance(url)
            }

            4 -> {
                // 类型4
                val url = "https://h.portal.example/preview/subject/?id=${response.news.id}"
                WebViewFragment.newInstance(url)
            }

            else -> {
                // 其他类型
                val url = response.news.shareUrl ?: ""
                WebViewFragment.newInstance(url)
            }
        }
    }

    /**
     * The list order must match the positions in getItem: 0 is the body, 1 is the arguments and 2
     * is the record.
     */
    private val pageTitles = listOf("标题正文", "封面参数", "操作记录")

    override fun getCount(): Int {
        return pageTitles.size
    }

    /**
     * Positions outside 0..2 fall into else and also get the body page. Because getCount bounds
     * the pager, only 0..2 are requested.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            1 -> ArticleArgFragment.newInstance(actionType, newsDetail)
            // A missing id is passed as an empty string. The flag tells the record page whether
            // NewsNavigator counts the news type as a subject.
            2 -> ArticleOptRecordFragment.newInstance(
                newsDetail.news.id ?: "",
                NewsNavigator.isSubjectType(newsDetail.news.newsType)
            )
            0 -> {
                // 标题正文
                createFragment(newsDetail)
            }

            else -> {
                // 标题正文
                createFragment(newsDetail)
            }
        }
    }


    /**
     * This indexes the list directly, so the position must be below pageTitles.size.
     */
    override fun getPageTitle(position: Int): String {
        return pageTitles[position]
    }

}
