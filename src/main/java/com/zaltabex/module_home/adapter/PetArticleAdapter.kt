/*
 * Shows the article catalogue as rows with a cover, title, summary and a star. The star saves or
 * unsaves the article by title in a stored list of CollectArticleEntity values. Tapping a row
 * opens its link in PrivacyWebActivity, but only if a permission check passes.
 */
package com.zaltabex.module_home.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.lib_data.constants.KVConstants
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_home.CollectArticleEntity
import com.zaltabex.module_home.PetArticleEntity
import com.zaltabex.module_home.R
import com.zaltabex.module_home.articleList

class PetArticleAdapter :
    BaseQuickAdapter<PetArticleEntity, BaseViewHolder>(R.layout.item_pet_article, articleList) {
    override fun convert(holder: BaseViewHolder, item: PetArticleEntity) {
        // The saved list is read again on every bind, so the star always matches what is stored.
        val list = MmkvUtils.getList(KVConstants.KEY_COLLECT_PET_ARTICLE, CollectArticleEntity::class.java)
        val ivCollect = holder.getView<ImageView>(R.id.iv_collect)
        ivCollect.setImageResource(
            if (list.map { it.title }.contains(item.title)) {
                R.mipmap.icon_star_sel
            } else {
                R.mipmap.icon_star_nor
            }
        )
        ivCollect.setOnClickListener {
            // Read again at click time, because the list loaded during binding may be out of date.
            val list = MmkvUtils.getList(KVConstants.KEY_COLLECT_PET_ARTICLE, CollectArticleEntity::class.java)
            // If the title is already saved, every entry with that title is filtered out;
            // otherwise one entry is added.
            val collectArticle = if (list.map { it.title }.contains(item.title)) {
                ToastUtils.showShort("取消收藏")
                list.filter { it.title != item.title }.toMutableList()
            } else {
                ToastUtils.showShort("收藏成功")
                list.add(CollectArticleEntity(item.title))
                list
            }
            MmkvUtils.saveList(KVConstants.KEY_COLLECT_PET_ARTICLE, collectArticle)
            // Rebinds all rows, which reruns the title lookup so every star is refreshed.
            notifyDataSetChanged()
        }

        holder.setImageResource(R.id.riv_cover, item.imgCover)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.desc)
        holder.itemView.setOnClickListener {
            // If the check returns false, the tap does nothing.
            if (!PublicFunction.checkCanUsedByPosition(2, true)) {
                return@setOnClickListener
            }
            PrivacyWebActivity.start(context, item.title, item.url)
        }

    }
}
