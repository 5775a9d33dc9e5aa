package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.adapter.AddressMapAdapter;
import com.calriria.ddqs.customer.bean.AddressFrom;

import org.junit.Test;

import java.util.List;

/** J15: the map page of the address form searches places by keyword, nearest first, and hands the pick back. */
public class MapSearchAddressActivityTest extends AppTestBase {

    private List<Tip> tips() {
        return ((AddressMapAdapter) ((RecyclerView) driver.find("@recyclerView")).getAdapter()).getData();
    }

    @Test
    public void listsTipsNearestFirstAndHandsThePickedPlaceBack() {
        driver.start(new Intent(app, AddressEditActivity.class).putExtra("from", AddressFrom.AddToAddress.getFrom()));
        driver.click("@locationItemView");
        driver.waitFor("the map page", () -> driver.top() instanceof MapSearchAddressActivity);
        driver.type("@keyWorldEditText", "广场");
        driver.waitFor("the tips", () -> !tips().isEmpty());
        // The map starts at the user's location, 天河城: 天环广场 is 0.3 km away, 正佳广场 0.5 km.
        assertEquals("天环广场", tips().get(0).getName());
        assertEquals("正佳广场", tips().get(1).getName());
        driver.type("@keyWorldEditText", "不存在的地方");
        driver.waitFor("no tips", () -> tips().isEmpty());

        driver.type("@keyWorldEditText", "正佳");
        driver.click("正佳广场");
        // The confirm panel (the list rows, now hidden, use the same ids) shows the picked place.
        assertTrue(driver.screenText().contains("正佳广场\n天河路228号\n确认地址"));
        driver.click("确认地址");
        assertEquals("正佳广场", driver.text("@locationTextView"));
    }
}
