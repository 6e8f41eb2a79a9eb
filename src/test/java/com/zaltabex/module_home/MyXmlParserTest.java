/*
 * Checks that parseZhishiItems reads four entries from the app's XML, matching every field of the
 * first entry and the title of the fourth.
 */
package com.zaltabex.module_home;

import static org.junit.Assert.assertEquals;

import com.zaltabex.module_home.utils.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MyXmlParserTest {

  @Test
  public void zhishiItemsComeFromTheXml() {
    List<ZhishiModel> items = MyXmlParser.parseZhishiItems(RuntimeEnvironment.getApplication());
    assertEquals(4, items.size());
    ZhishiModel first = items.get(0);
    assertEquals("猫咪为什么喜欢踩奶", first.getTitle());
    assertEquals("踩奶是猫咪幼年时留下的习惯", first.getsCount());
    assertEquals("小猫吃奶时会用爪子按压妈妈的肚子，长大后在感到放松和安心时仍会做出这个动作。", first.getmCount());
    // The resource and document fields hold bare names, not resolved ids or paths.
    assertEquals("icon_cover_1", first.getResName());
    assertEquals("zhishi_cai_nai", first.getDocName());
    assertEquals("宠物多久洗一次澡合适", items.get(3).getTitle());
  }
}
