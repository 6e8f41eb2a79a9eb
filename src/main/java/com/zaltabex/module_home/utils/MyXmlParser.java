/*
 * Builds the VoiceModel lists for the sound tabs and the ZhishiModel list from XML resources. Cat
 * and dog entries come from R.xml.cat_voice and R.xml.dog_voice through XmlUtil.parse and are then
 * tagged with their type. Bird entries are built in code. parseZhishiItems reads
 * R.xml.zhishi_items the same way but tags nothing. Every method is static and keeps no state
 * between calls.
 */
package com.zaltabex.module_home.utils;

import android.content.Context;

import com.common.android.utils.util.XmlUtil;
import com.zaltabex.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class MyXmlParser {

    /**
     * Shared path for the cat and dog lists: resId picks the XML file, and type is stamped onto
     * every parsed entry afterwards because it is not among the names passed to the parser.
     */
    public static List<VoiceModel> parseCatDogVoice(Context context, int resId, int type) {
        // The same three names go twice to XmlUtil.parse, which reads entries from elements tagged
        // voice.
        List<String> nameList = new ArrayList<>();
        nameList.add("name"); // 名字
        nameList.add("resName");// 资源名
        nameList.add("free");// 是否免费
        List<VoiceModel> voiceModelList = (List<VoiceModel>) XmlUtil.parse(context.getResources().getXml(resId), VoiceModel.class, nameList,nameList, "voice");
        // A null result from XmlUtil.parse is returned unchanged, so callers receive null rather
        // than an empty list.
        if(voiceModelList != null){
            for (VoiceModel model: voiceModelList){
                model.setType(type);
            }
        }
        return voiceModelList;
    }
    /**
     * The cat and dog wrappers differ only in the XML resource and the type constant they pass.
     */
    public static List<VoiceModel> parseCatVoice(Context context) {
        return parseCatDogVoice(context, R.xml.cat_voice, VoiceModel.TYPE_CAT);
    }

    public static List<VoiceModel> parseDogVoice(Context context) {
        return parseCatDogVoice(context, R.xml.dog_voice, VoiceModel.TYPE_DOG);
    }
    /**
     * Bird entries are remote audio. Their resName holds a URL, not a raw resource name, and
     * VoiceFragment plays it through Uri.parse. Every entry is tagged TYPE_BIRD here. Each call
     * builds new objects in the fixed display order below.
     */
    public static List<VoiceModel> getBirdVoiceList() {
        List<VoiceModel> voiceModelList = new ArrayList<>();

        // Each bird entry sets only name and resName here. Its type is set in a single pass once
        // the whole list is built.
        VoiceModel model1 = new VoiceModel();
        model1.setName("啄木鸟啄树的声音");
        model1.setResName("http://media.example/app-static/2022-10-31/iMMgCUDxyTi5MEwqfsN4h9Jx.m4a");
        voiceModelList.add(model1);

        VoiceModel model2 = new VoiceModel();
        model2.setName("鸳鸯的声音");
        model2.setResName("http://media.example/app-static/2022-10-31/4ghVZw2Dssf2JeqUyohtkV6x.m4a");
        voiceModelList.add(model2);

        VoiceModel model3 = new VoiceModel();
        model3.setName("鹦鹉呱呱呱叫声");
        model3.setResName("http://media.example/app-static/2022-10-31/MPvQQZFD7QnVwCtfPM83R8mB.m4a");
        voiceModelList.add(model3);

        VoiceModel model4 = new VoiceModel();
        model4.setName("燕子的叫声");
        model4.setResName("http://media.example/app-static/2022-10-31/7qaYaBHRsM8q9MsRCFDdvddf.m4a");
        voiceModelList.add(model4);

        VoiceModel model5 = new VoiceModel();
        model5.setName("喜鹊鸟的叫声");
        model5.setResName("http://media.example/app-static/2022-10-31/LuSjqCjY5HVEEq97sV2jXZa5.m4a");
        voiceModelList.add(model5);

        VoiceModel model6 = new VoiceModel();
        model6.setName("乌鸦的叫声");
        model6.setResName("http://media.example/app-static/2022-10-31/cXQszygwAAkVmRUdVe9FmdyV.m4a");
        voiceModelList.add(model6);

        VoiceModel model7 = new VoiceModel();
        model7.setName("鸵鸟的叫声");
        model7.setResName("http://media.example/app-static/2022-10-31/8FqcrBJVxRG9yCHDzb9puNmo.m4a");
        voiceModelList.add(model7);

        VoiceModel model8 = new VoiceModel();
        model8.setName("天鹅的叫声");
        model8.setResName("http://media.example/app-static/2022-10-31/DidxTagq6eHcV5xujmvBKTSU.m4a");
        voiceModelList.add(model8);

        VoiceModel model9 = new VoiceModel();
        model9.setName("企鹅的叫声");
        model9.setResName("http://media.example/app-static/2022-10-31/8srFv6pdSBvyn9gzZWcxmL4t.m4a");
        voiceModelList.add(model9);

        VoiceModel model10 = new VoiceModel();
        model10.setName("猫头鹰的叫音");
        model10.setResName("http://media.example/app-static/2022-10-31/G4C7EVHNCus7Vrnn4JdUKbNi.m4a");
        voiceModelList.add(model10);

        VoiceModel model11 = new VoiceModel();
        model11.setName("麻雀的叫声");
        model11.setResName("http://media.example/app-static/2022-10-31/9xXbFCxiabFHFCxrcpLym7mR.m4a");
        voiceModelList.add(model11);

        VoiceModel model12 = new VoiceModel();
        model12.setName("老鹰飞行时的鸣叫声");
        model12.setResName("http://media.example/app-static/2022-10-31/8Xud9Vp3ttR2oC6PuR8Mwv4e.m4a");
        voiceModelList.add(model12);

        VoiceModel model13 = new VoiceModel();
        model13.setName("孔雀的叫声");
        model13.setResName("http://media.example/app-static/2022-10-31/U4nzpMecJ9jsufSa9fWXg6VN.m4a");
        voiceModelList.add(model13);

        VoiceModel model14 = new VoiceModel();
        model14.setName("火烈鸟叫声");
        model14.setResName("http://media.example/app-static/2022-10-31/TGrrRwTQXAu6LYoE3PggezM5.m4a");
        voiceModelList.add(model14);

        VoiceModel model15 = new VoiceModel();
        model15.setName("鸽子在笼子里咕咕的叫音效");
        model15.setResName("http://media.example/app-static/2022-10-31/NNBC6a7YeAzhHFENe98RoJkT.m4a");
        voiceModelList.add(model15);

        VoiceModel model16 = new VoiceModel();
        model16.setName("蜂鸟叫声");
        model16.setResName("http://media.example/app-static/2022-10-31/4eqLNFQ8RuiAkSVhntdPyCi6.m4a");
        voiceModelList.add(model16);

        VoiceModel model17 = new VoiceModel();
        model17.setName("杜鹃鸟的叫声音");
        model17.setResName("http://media.example/app-static/2022-10-31/iA26D3zDs78KrG92DdkxwULb.m4a");
        voiceModelList.add(model17);

        VoiceModel model18 = new VoiceModel();
        model18.setName("丹顶鹤的叫声");
        model18.setResName("http://media.example/app-static/2022-10-31/QNaHoRC5mhgs6mhHtq74P962.m4a");
        voiceModelList.add(model18);
        // Because tagging happens after construction, a new entry added above gets TYPE_BIRD
        // without its own setType call.
        for (VoiceModel model : voiceModelList) {
            model.setType(VoiceModel.TYPE_BIRD);
        }
        return voiceModelList;
    }

    /**
     * Reads one ZhishiModel from each zsItem element of R.xml.zhishi_items using the five listed
     * names. Unlike the voice lists, nothing is done to the result afterwards, so a null parse
     * result is returned as it is.
     */
    public static List<ZhishiModel> parseZhishiItems(Context context) {
        List<String> nameList = new ArrayList<>();
        nameList.add("title"); // 科普知识名字
        nameList.add("sCount");// 科普知识内容简明
        nameList.add("mCount");// 科普知识内容详情
        nameList.add("resName");// 科普知识效果名
        nameList.add("docName");// 科普知识内容介绍文档名
        List<ZhishiModel> zhishiItems = (List<ZhishiModel>) XmlUtil.parse(context.getResources().getXml(R.xml.zhishi_items), ZhishiModel.class, nameList,nameList, "zsItem");
        return zhishiItems;
    }
}
