/*
 * Keeps all stocks and stock logs in memory for the whole server, behind one lock. Every public
 * method is synchronized on the repository, and callers that need several calls to act as one step
 * lock the same object.
 */
package com.jalnelix.stockcenter.server;

import com.jalnelix.stockcenter.client.dataobj.StockDO;
import com.jalnelix.stockcenter.client.dataobj.StockLogDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存中心自己的库存存储（内存），按库存ID保存库存，按 (key, 调用源) 保存库存日志
 */
public class StockRepository {
    /** 库存ID -> 库存 */
    private final Map<Long, StockDO> stocks = new LinkedHashMap<>();
    /** (key, 调用源) -> 库存日志 */
    private final Map<List<Object>, StockLogDO> logs = new HashMap<>();
    /** 下一个库存ID */
    private long nextStockId = 1;

    /** 保存新库存，分配并返回库存ID */
    public synchronized Long add(StockDO stock) {
        // IDs start at 1 and rise by one per saved stock. Because the map keeps insertion order,
        // listing also follows ID order.
        Long stockId = nextStockId++;
        // Writes into the caller's detail, which is how saveObjAndStock hands the new IDs back.
        stock.getStockDetail().setStockId(stockId);
        stocks.put(stockId, stock);
        return stockId;
    }

    public synchronized StockDO get(Long stockId) {
        return stocks.get(stockId);
    }

    public synchronized List<StockDO> list() {
        return new ArrayList<>(stocks.values());
    }

    public synchronized void putLog(StockLogDO log) {
        // Arrays.asList compares by its elements and allows nulls, so any two logs with equal key
        // and src share one entry.
        logs.put(Arrays.asList(log.getKey(), log.getSrc()), log);
    }

    public synchronized StockLogDO getLog(String key, Integer src) {
        return logs.get(Arrays.asList(key, src));
    }
}
