package com.zaltabex.module_home

/** One saved favourite in the list stored under KVConstants.KEY_COLLECT_PET_ARTICLE. */
data class CollectArticleEntity(val title: String)
