/*
 * Holds app-wide values: a mutable static API key string and the campaign type enum, whose codes
 * concatenate to the strings "1" and "2".
 */
package dev.brasano.s2forever.app_utils;

import java.io.Serializable;

public class Constant {
    public static String currentApiKey = "GET FROM SERVER!!!";
    public enum CampaignType implements Serializable {
        SUBSCRIBE(0x01 + ""), VIEW(0x02 + "");
        public String value;
        CampaignType(String value) {
            this.value = value;
        }
    }

}
