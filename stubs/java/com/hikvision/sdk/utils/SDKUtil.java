/*
 * Replacement for the Hikvision iVMS mobile SDK (vendor jar, not served): MD5, the platform's XML answers into the
 * net.bean classes (element names = field names, case ignored), string and time helpers.
 */
package com.hikvision.sdk.utils;

import android.net.Uri;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Gives the lowercase hex MD5 of UTF-8 text ("" on failure) and the host of a platform address,
 * and turns XML into objects by reflection: each child element fills the declared field whose name
 * matches it ignoring case, String and int fields take the trimmed text, List fields collect one
 * item per child element, other types recurse, and unmatched elements are skipped. Any parse
 * failure gives null. The rest checks for empty strings and writes a Calendar as local text,
 * compact UTC text or epoch seconds.
 */
public class SDKUtil {

    public static String md5Crypto(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            CNetSDKLog.error("md5Crypto()-->" + e.getMessage());
            return "";
        }
    }

    /**
     * @param address 平台地址, 如 https://host:port
     * @return 平台主机地址
     */
    public static String getLoginIp(String address) {
        String host = Uri.parse(address).getHost();
        return host == null ? "" : host;
    }

    /**
     * 解析平台返回的XML
     *
     * @return 解析失败返回null
     */
    public static <T> T parseXML(String xml, Class<T> clazz) {
        if (isEmptyString(xml)) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            parser.nextTag();
            return readObject(parser, clazz);
        } catch (Exception e) {
            CNetSDKLog.error("parseXML()-->" + e.getMessage());
            return null;
        }
    }

    private static <T> T readObject(XmlPullParser parser, Class<T> clazz) throws Exception {
        Constructor<T> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        T object = constructor.newInstance();
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            Field field = findField(clazz, parser.getName());
            if (field == null) {
                skip(parser);
                continue;
            }
            field.setAccessible(true);
            field.set(object, readValue(parser, field.getType(), field.getGenericType()));
        }
        return object;
    }

    private static Object readValue(XmlPullParser parser, Class<?> type, Type genericType) throws Exception {
        if (type == String.class) {
            return parser.nextText().trim();
        }
        if (type == int.class) {
            return Integer.parseInt(parser.nextText().trim());
        }
        if (List.class.isAssignableFrom(type)) {
            Class<?> itemType = (Class<?>) ((ParameterizedType) genericType).getActualTypeArguments()[0];
            List<Object> list = new LinkedList<Object>();
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                list.add(readValue(parser, itemType, itemType));
            }
            return list;
        }
        return readObject(parser, type);
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.getName().equalsIgnoreCase(name)) {
                return field;
            }
        }
        return null;
    }

    private static void skip(XmlPullParser parser) throws Exception {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    /**
     * @return 任一字符串为空时返回true
     */
    public static boolean isEmpty(String... values) {
        for (String value : values) {
            if (isEmptyString(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * @return yyyy-MM-dd HH:mm:ss (日历所在时区)
     */
    public static String convertTimeCalendar(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * @return yyyyMMddTHHmmssZ (UTC)
     */
    public static String convertTimeTZ(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(calendar.getTime());
    }

    /**
     * @return 绝对时间(秒)
     */
    public static long calendarToABS(Calendar calendar) {
        return calendar.getTimeInMillis() / 1000;
    }
}
