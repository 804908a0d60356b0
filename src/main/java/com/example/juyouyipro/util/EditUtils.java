/*
 * Input helpers for EditText fields and for price and address text. Two methods install an
 * InputFilter that blocks typed spaces or punctuation. Others compare a field's text with an
 * 11-character length or a stored phone number, test a number against a "min-max" range, join two
 * bounds into such a range, and split an address into province and city, showing a toast through
 * ToastUtils on most rejections.
 */
package com.example.juyouyipro.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditUtils {

    /**
     * 功　　能：禁止EditText输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText){
        InputFilter filter=new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // Only a source that is exactly one space is blocked; returning null keeps the
                // input as typed, so pasted text with spaces among other characters passes.
                if (source.equals(" ")){
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces every filter already on the field, so calling both setters leaves
        // only the later one.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 功　　能：禁止EditText输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText){
        InputFilter filter=new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                String speChat="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern=Pattern.compile(speChat);
                Matcher matcher=pattern.matcher(source.toString());
                // One listed character anywhere in the inserted text rejects the whole insertion,
                // not just that character.
                if (matcher.find()){
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 功　　能：判断EditText输入一个11位的手机号码
     */
    public static boolean isPhoneNum(EditText editText){

        String phoneText = editText.getText().toString();
        char userInFromETChars[] = phoneText.toCharArray();
        // Only the length is checked: any 11 characters, digits or not, pass.
        if(userInFromETChars.length!=11){
            return false;
        }else{
            return true;
        }

    }

    /**
     * 功　　能：判断EditText输入的手机号与原有的手机号是否相同
     */
    public static boolean isYesPhoneNum(EditText editText,String phoneNum){
        String newPhonNum = editText.getText().toString();
        if(newPhonNum.equals(phoneNum)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Tests userValue against an inclusive "min-max" range: "100-200" with "150" gives true and
     * with "250" false. A range with no dash splits into one part and gives false; parts after the
     * second are ignored, and non-numeric parts make parseInt throw NumberFormatException.
     */
    public static boolean isYesPriceNum(String comPrice,String userValue){
        String[] price = comPrice.split("-");
        int priceLength = price.length;
        if(priceLength==0){
            return false;
        }

        if(priceLength>=2){
            int minPrice = Integer.parseInt(price[0]);
            int maxPrice = Integer.parseInt(price[1]);
            int userIntValue = Integer.parseInt(userValue);
            if(userIntValue>=minPrice && userIntValue<=maxPrice){
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    //校验价格区间并拼接为"最低价-最高价"，最低价大于最高价时返回null
    public static String fwPrice(String minStr, String maxStr, Context context){
        if(TextUtils.isEmpty(minStr)||TextUtils.isEmpty(maxStr)){
            ToastUtils.showMsg(context,"非法输入，价格区间不能为空！");
            return null;
        }
        int minPirce = Integer.parseInt(minStr);
        int maxPrice = Integer.parseInt(maxStr);
        // The range is joined from the original strings, so "050" and "100" give "050-100"; equal
        // bounds are accepted, while a reversed range returns null with no toast.
        String priceRang = new StringBuffer(minStr).append("-").append(maxStr).toString();
        if(minPirce>maxPrice){
            return null;
        }
        return priceRang;
    }

    //从一个有效的地址中拿出省和市
    public static HashMap<String,String> ProAndCityFromAddress(String addr, Context context){
        HashMap<String,String> proAndCiy = new HashMap<String, String>();
        //地址中必须包含"市"
        if(addr.indexOf("市")!=-1){
            // Without 省 the text before 市 must be one of the four names in specialCity, so "北京市"
            // passes and any other city name is rejected.
            if(addr.indexOf("省")==-1){
                String[] zxCity = addr.split("市");
                String[] specialCity = new String[]{"北京","上海","重庆","天津"};
                // split drops trailing empty strings, so text ending at its only 市 gives one part;
                // text after 市 or a second 市 gives more, and "市" alone gives zero.
                if(zxCity.length>1||zxCity.length==0){
                    ToastUtils.showMsg(context,"格式为\"XX省XX市\"或\"XX市\",注意：后者是直辖市输入方式");
                    return null;
                }else{
                    String cityName = zxCity[0];
                    boolean isSpecial = false;
                    for(int i=0;i<specialCity.length;i++){
                        if(cityName.equals(specialCity[i])){
                            isSpecial = true;
                        }
                    }
                    if(!isSpecial){
                        ToastUtils.showMsg(context,"格式为\"XX省XX市\"或\"XX市\",注意：后者是直辖市输入方式");
                        return null;
                    }

                }
            }
        }else{
            ToastUtils.showMsg(context,"格式为\"XX省XX市\"或\"XX市\",注意：后者是直辖市输入方式");
            return null;
        }
        // The one-part rule also covers province addresses: "AA省BB市" gives one part, while
        // "AA省BB市CC" gives two and is rejected.
        String[] proAndCity = addr.split("市");
        if(proAndCity.length!=1){
            ToastUtils.showMsg(context,"格式为\"XX省XX市\"或\"XX市\",注意：后者是直辖市输入方式");
            return null;
        }else{
            // Without 省 the address is a municipality, used as both province and city. Otherwise
            // exactly one 省 is required: "AA省BB" splits into two parts, "AA省" into one, and
            // "A省B省C" into three.
            String[] provinceParts = proAndCity[0].split("省");
            if(addr.indexOf("省")==-1){
                proAndCiy.put("province",provinceParts[0]+"市");
                proAndCiy.put("city",provinceParts[0]+"市");
                return  proAndCiy;
            }
            if(provinceParts.length!=2){
                ToastUtils.showMsg(context,"格式为\"XX省XX市\"或\"XX市\",注意：后者是直辖市输入方式");
                return null;
            }else{
                // Example: "AA省BB市" yields province "AA省" and city "BB市", since the suffixes
                // removed by split are added back.
                proAndCiy.put("province",provinceParts[0]+"省");
                proAndCiy.put("city",provinceParts[1]+"市");
                return  proAndCiy;
            }
        }
    }
}
