/*
 * Reads channels.properties into one Properties table when the class loads. Each lookup then
 * re-splits that id's value into type:adid pairs, kept in listed order, so the three public
 * methods all index the same list.
 */
package torsavan.work.com.admodel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Each splash id's ad channels in order, from channels.properties: id=type:adid,... */
public class ChannelTool {

    private static final Properties channels = new Properties();

    static {
        try (InputStream in = ChannelTool.class.getResourceAsStream("/channels.properties")) {
            channels.load(in);
        } catch (IOException e) {
            MLog.e("channels.properties not read," + e);
        }
    }

    private static List<IdBean> getAds(String id) {
        List<IdBean> ads = new ArrayList<>();
        // An unknown id yields "", which splits into one empty entry that the length check drops,
        // so the list is empty.
        for (String channel : channels.getProperty(id, "").split(",")) {
            String[] parts = channel.trim().split(":");
            if (parts.length == 2) {
                ads.add(new IdBean(parts[0], parts[1]));
            }
        }
        return ads;
    }

    public static int getAdsLength(String id) {
        return getAds(id).size();
    }

    public static String getADID(String id, int location) {
        List<IdBean> ads = getAds(id);
        // A location past the end gives "0" rather than throwing.
        return location < ads.size() ? ads.get(location).getAdid() : "0";
    }

    public static int getChannelName(String id, int location) {
        // Unlike getADID, this throws when the location is out of range; with
        // 103=7:1001,7:0,7:0,5:0, location 3 gives 5.
        return Integer.parseInt(getAds(id).get(location).getId());
    }
}
