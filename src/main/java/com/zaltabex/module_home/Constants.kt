/*
 * Defines the fixed catalogue of pet-care articles for the home module as one top-level mutable
 * list of PetArticleEntity values. PetArticleAdapter takes this list as its data, so the order
 * here is the order of the rows on screen.
 */
package com.zaltabex.module_home

/**
 * Each entry is positional: title, summary, web link and cover drawable id. Keep the titles
 * distinct, because the adapter saves and toggles articles by comparing titles only, so two
 * entries with the same title would share one star state.
 */
val articleList = mutableListOf(
    PetArticleEntity(
        "【养猫小知识】猫咪能理解我的“喵喵”吗？",
        "你有没有在家和猫咪“喵喵”对话过？ 是不是它甚至偶尔很给面子的回应你",
        "https://mp.weixin.qq.com/s/OoFY55_EVFeADGmZgOnNaw",
        R.mipmap.icon_cover_1
    ),
    PetArticleEntity(
        "猫咪和你道歉的8种表现，快看这是不是你家猫？",
        "你家猫犯错后是这样吗？它跟你道歉时是什么表现呢？",
        "https://mp.weixin.qq.com/s/SVFFO8l2ioW-gX-AVumBcA",
        R.mipmap.icon_cover_7
    ),
    PetArticleEntity(
        "猫咪的产后护理小知识",
        "生完小猫之后要补钙来预防产后缺钙，可以选择宠物用的液体钙或者是钙片",
        "https://mp.weixin.qq.com/s/gV5_m3rfWKXJYQ0dWDbkRQ",
        R.mipmap.icon_cover_3
    ),
    PetArticleEntity(
        "你知道了也没什么用的，五条关于猫咪的冷知识！",
        "养猫就要了解猫咪的一切，学习猫咪相关的知识很重要，只有学习了解，才能很好的照顾猫主子",
        "https://mp.weixin.qq.com/s/59mp-fCfXouCJrTZ7c0ugQ",
        R.mipmap.icon_cover_4
    ),
    PetArticleEntity(
        "稳住别慌，新手铲屎官们的养猫攻略来了！",
        "没有一个猫控能够拒绝小奶猫的呼唤，但人生第一次养猫，难免会有些手忙脚乱",
        "https://mp.weixin.qq.com/s/r8Ixq2UYLCZZp65MmmGUNA",
        R.mipmap.icon_cover_5
    ),
    PetArticleEntity(
        "养宠物狗的小知识，10种要狗狗安静的方法，非常实用",
        "养宠物狗的小知识，10种要狗狗安静的方法",
        "https://mp.weixin.qq.com/s/B7-B5y-_LuQEQxgswrwXPg",
        R.mipmap.icon_cover_6
    ),
    PetArticleEntity(
        "关于狗狗的养宠知识35条",
        "狗狗的养宠知识35条大宝典，各位小主可以更好的饲养自家毛孩子",
        "https://mp.weixin.qq.com/s/fhwnHx3YLq-4QJmxRB9YDA",
        R.mipmap.icon_cover_2
    ),
    PetArticleEntity(
        "养宠小知识 | 猫猫呕吐了怎么办？",
        "养猫的过程中，或多或少都会遇上猫咪呕吐的情况。那猫咪呕吐是怎么回事呢？呕吐了又该怎么办呢？",
        "https://mp.weixin.qq.com/s/FupPNeFNEQ3zbxnAbWqYZA",
        R.mipmap.icon_cover_8
    ),
    PetArticleEntity(
        "鹦鹉知识 | 掌握这5点，让你的养“鸡”之路更轻松！",
        "一份鹦鹉饲养手册，非常适合新手学习喔~",
        "https://mp.weixin.qq.com/s/rHRx87NPZH1wCDYnGOIfrw",
        R.mipmap.icon_cover_9
    ),
    PetArticleEntity(
        "养宠知识 | 鹦鹉饲养入门",
        "活泼可爱又古灵精怪的小鹦鹉，大家爱了吗？",
        "https://mp.weixin.qq.com/s/jCWKJhuvQTQ2qoKYXFgltQ",
        R.mipmap.icon_cover_10
    )
)
