/*
 * Integer ids of mipmap images named after text formatting actions. Most names come in pairs whose
 * second member ends in an underscore, and the two ids of a pair are consecutive: bold is
 * 0x7f100009 and bold_ is 0x7f10000a. list_ol and photo have no underscore partner.
 */
package org.quaterel.editor;

public final class R$mipmap {
    public static int align_center = 0x7f100000;
    public static int align_center_ = 0x7f100001;
    public static int align_left = 0x7f100002;
    public static int align_left_ = 0x7f100003;
    public static int align_right = 0x7f100004;
    public static int align_right_ = 0x7f100005;
    public static int blockquote = 0x7f100007;
    public static int blockquote_ = 0x7f100008;
    public static int bold = 0x7f100009;
    public static int bold_ = 0x7f10000a;
    public static int indent = 0x7f10000e;
    public static int indent_ = 0x7f10000f;
    public static int lean = 0x7f100010;
    public static int lean_ = 0x7f100011;
    public static int list_ol = 0x7f100012;
    public static int list_ul = 0x7f100013;
    public static int list_ul_ = 0x7f100014;
    public static int outdent = 0x7f100015;
    public static int outdent_ = 0x7f100016;
    public static int photo = 0x7f100017;
    public static int strikethrough = 0x7f100018;
    public static int strikethrough_ = 0x7f100019;
    public static int subscript = 0x7f10001a;
    public static int subscript_ = 0x7f10001b;
    public static int superscript = 0x7f10001c;
    public static int superscript_ = 0x7f10001d;
    public static int underline = 0x7f10001e;
    public static int underline_ = 0x7f10001f;

    private R$mipmap() {
    }
}
