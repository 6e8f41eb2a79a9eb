// Stand-in for the common utils' XmlUtil: fills plain model objects from the attributes of the
// item elements of an XML resource; only parse(), as MyXmlParser uses it.
package com.common.android.utils.util;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class XmlUtil {

    public static List<?> parse(XmlResourceParser parser, Class<?> clazz, List<String> xmlNames,
                                List<String> fieldNames, String itemTag) {
        List<Object> list = new ArrayList<>();
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && itemTag.equals(parser.getName())) {
                    Object item = constructor.newInstance();
                    for (int i = 0; i < xmlNames.size(); i++) {
                        String value = parser.getAttributeValue(null, xmlNames.get(i));
                        if (value != null) {
                            Field field = clazz.getDeclaredField(fieldNames.get(i));
                            field.setAccessible(true);
                            field.set(item, convert(field.getType(), value));
                        }
                    }
                    list.add(item);
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return null;
        } finally {
            parser.close();
        }
        return list;
    }

    private static Object convert(Class<?> type, String value) {
        if (type == int.class || type == Integer.class) {
            return Integer.parseInt(value);
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(value);
        }
        return value;
    }
}
