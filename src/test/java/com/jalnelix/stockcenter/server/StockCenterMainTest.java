/*
 * Runs the real server and calls each of its four services through Dubbo. It saves a stock of 5,
 * subtracts 2, then reads back both the new number and the log that the subtraction filed.
 */
package com.jalnelix.stockcenter.server;

import com.jalnelix.stockcenter.client.dataobj.StockDetail;
import com.jalnelix.stockcenter.client.dataobj.StockObj;
import com.jalnelix.stockcenter.client.dataobj.StockWrapperDO;
import com.jalnelix.stockcenter.client.service.StockOrderService;
import com.jalnelix.stockcenter.client.service.StockReadService;
import com.jalnelix.stockcenter.client.service.StockSyncService;
import com.jalnelix.stockcenter.client.service.StockWriteService;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StockCenterMainTest {
    static <T> T reference(Class<T> type) {
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(type);
        // Connects straight to the port, matching the server's lack of a registry.
        reference.setUrl("dubbo://127.0.0.1:20991");
        return reference.get();
    }

    @Test
    void servesStockOverDubbo() throws Exception {
        // Set before start-up; the test then reaches the server on 20991, so it relies on this
        // property overriding the 20880 set in main.
        System.setProperty("dubbo.protocol.port", "20991");
        // Runs in a daemon thread because main blocks in await(), and the daemon flag keeps it
        // from holding the JVM open.
        Thread main = new Thread(() -> StockCenterMain.main(new String[0]));
        main.setDaemon(true);
        main.start();
        // Polls the shared bootstrap every 100 ms, for at most 600 tries (about 60 s).
        for (int i = 0; i < 600 && !DubboBootstrap.getInstance().isStarted(); i++) {
            Thread.sleep(100);
        }
        StockWrapperDO wrapper = new StockWrapperDO();
        wrapper.setStockObj(new StockObj());
        wrapper.setStockDetails(List.of(new StockDetail()));
        wrapper.getStockDetails().get(0).setStockNum(5L);
        Long id = reference(StockWriteService.class).saveObjAndStock(wrapper).getData().getStockDetails().get(0).getStockId();
        assertTrue(reference(StockOrderService.class).subtractStocks(List.of(StockServiceImplTest.line("o1", id, 2))).isSuccess());
        assertEquals(3L, reference(StockReadService.class).queryByStockId(id, null).getData().getStockDetail().getStockNum());
        // Key "o1" and source 3 come from the helper's outId and changeType.
        assertEquals(id, reference(StockSyncService.class).queryLog("o1", 3).getData().getStockId());
    }
}
