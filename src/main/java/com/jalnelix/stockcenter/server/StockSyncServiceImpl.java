/*
 * Lets another system push stock state and logs into the center, and read logs back. Details are
 * replaced whole rather than merged field by field. Logs share the (key, src) store that order
 * calls write to.
 */
package com.jalnelix.stockcenter.server;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.dataobj.StockDO;
import com.jalnelix.stockcenter.client.dataobj.StockLogDO;
import com.jalnelix.stockcenter.client.service.StockSyncService;

public class StockSyncServiceImpl implements StockSyncService {
    private final StockRepository repository;

    public StockSyncServiceImpl(StockRepository repository) {
        this.repository = repository;
    }

    @Override
    public Result syncStockDetail(StockDO stockDO) {
        // Held across the lookup and the replacement so an order change cannot run between them.
        synchronized (repository) {
            StockDO stock = repository.get(stockDO.getStockDetail().getStockId());
            if (stock == null) {
                return Result.wrapError("stock not found: " + stockDO.getStockDetail().getStockId());
            }
            // The stock is found by the incoming detail's stockId, and that whole object then
            // becomes the stored detail, including any null fields.
            stock.setStockDetail(stockDO.getStockDetail());
            // A null stock object keeps the stored one, so a caller can send only the detail.
            if (stockDO.getStockObj() != null) {
                stock.setStockObj(stockDO.getStockObj());
            }
        }
        return Result.wrapSuccess(true);
    }

    @Override
    public Result syncLog(StockLogDO stockLogDO) {
        repository.putLog(stockLogDO);
        return Result.wrapSuccess(true);
    }

    @Override
    public Result<StockLogDO> queryLog(String key, Integer src) {
        StockLogDO log = repository.getLog(key, src);
        return log == null ? Result.wrapError("log not found: " + key + ", " + src) : Result.wrapSuccess(log);
    }
}
