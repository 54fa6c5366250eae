/*
 * Robolectric test of the bean classes. roundTrip fills every public instance field of a
 * Parcelable with distinct values by reflection, writes it to a Parcel, reads it back through its
 * CREATOR and compares the two toString outputs. Gson parsing is then checked twice:
 * BaseResponse's "400" key must land in _$400, and a missing channelswitch in ChannelSwitch's data
 * list must stay 0.
 */
package com.taltaro.eoghrlnn;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.taltaro.eoghrlnn.bean.BaseResponse;
import com.taltaro.eoghrlnn.bean.ChannelSwitch;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.bean.User;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parcel round trips, BaseResponse's "400" key and JSON into ChannelSwitch. */
@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    /**
     * Strings get their field name plus a counter, ints get the counter, and every other field is
     * set with setBoolean, alternating true and false. setBoolean fails on a field of any other
     * type. The comparison sees only what toString prints.
     */
    private static <T extends Parcelable> void roundTrip(T bean, Parcelable.Creator<T> creator) throws Exception {
        int i = 0;
        boolean flip = false;
        for (Field f : bean.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            i++;
            if (f.getType() == String.class) f.set(bean, f.getName() + i);
            else if (f.getType() == int.class) f.setInt(bean, i);
            else f.setBoolean(bean, flip = !flip);
        }
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewind to the start, or createFromParcel would read from the end of the written data.
        parcel.setDataPosition(0);
        assertEquals(bean.toString(), creator.createFromParcel(parcel).toString());
        parcel.recycle();
    }

    @Test
    public void beansSurviveParcelsAndParseFromJson() throws Exception {
        roundTrip(new User(), User.CREATOR);
        roundTrip(new HotBusinesspro(), HotBusinesspro.CREATOR);

        BaseResponse<?> response = new Gson().fromJson("{\"status\":400,\"message\":\"m\",\"400\":\"bad\"}", BaseResponse.class);
        assertEquals("bad", response._$400);
        assertEquals(400, response.status);

        ChannelSwitch channel = new Gson().fromJson("{\"status\":200,\"data\":[{\"id\":1,\"channelway\":\"xnhxhuawei\","
                + "\"channelswitch\":1},{\"id\":2,\"channelway\":\"xnhxoppo\"}]}", ChannelSwitch.class);
        assertEquals(200, channel.status);
        assertEquals("xnhxhuawei", channel.data.get(0).channelway);
        assertEquals(1, channel.data.get(0).channelswitch);
        // The second element has no channelswitch key, so the int keeps its default of 0.
        assertEquals(0, channel.data.get(1).channelswitch);
    }
}
