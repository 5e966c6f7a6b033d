/*
 * Creates stocks and changes their details and status in the shared repository. Saving splits one
 * wrapper into one stock per detail. updateStocks is per ID and partial: a missing ID fails alone.
 * msetStatus is all or nothing.
 */
package com.jalnelix.stockcenter.server;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.dataobj.StockDO;
import com.jalnelix.stockcenter.client.dataobj.StockDetail;
import com.jalnelix.stockcenter.client.dataobj.StockWrapperDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockUpdateDO;
import com.jalnelix.stockcenter.client.service.StockWriteService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockWriteServiceImpl implements StockWriteService {
    private final StockRepository repository;

    public StockWriteServiceImpl(StockRepository repository) {
        this.repository = repository;
    }

    @Override
    public Result<StockWrapperDO> saveObjAndStock(StockWrapperDO stockObjAndStockVO) {
        List<StockDetail> details = stockObjAndStockVO.getStockDetails();
        // Checked before any write, so a rejected call saves nothing.
        if (stockObjAndStockVO.getStockObj() == null || details == null || details.isEmpty()) {
            return Result.wrapError("stockObj and stockDetails are required");
        }
        // Every created stock holds the same StockObj instance. Each add is locked on its own, not
        // the loop as a whole.
        for (StockDetail detail : details) {
            StockDO stock = new StockDO();
            stock.setStockObj(stockObjAndStockVO.getStockObj());
            stock.setStockDetail(detail);
            repository.add(stock);
        }
        return Result.wrapSuccess(stockObjAndStockVO);
    }

    @Override
    public Result<Map<Long, Result<Boolean>>> updateStocks(List<StockUpdateDO> setStocks) {
        Map<Long, Result<Boolean>> results = new LinkedHashMap<>();
        // Locked for the whole batch so no order change runs between the reads and the writes.
        synchronized (repository) {
            for (StockUpdateDO update : setStocks) {
                StockDO stock = repository.get(update.getStockId());
                if (stock == null) {
                    results.put(update.getStockId(), Result.wrapError("stock not found: " + update.getStockId()));
                    continue;
                }
                StockDetail detail = stock.getStockDetail();
                if (update.getNation() != null) detail.setNation(update.getNation());
                if (update.getProvince() != null) detail.setProvince(update.getProvince());
                if (update.getCity() != null) detail.setCity(update.getCity());
                if (update.getDistrict() != null) detail.setDistrict(update.getDistrict());
                if (update.getAddressId() != null) detail.setAddressId(update.getAddressId());
                if (update.getStatus() != null) detail.setStatus(update.getStatus());
                // Sets the stock number to updateNum rather than adding to it. Example: a stock at
                // 5 with updateNum 9 ends at 9. Null fields leave the stored value as it is.
                if (update.getUpdateNum() != null) detail.setStockNum(update.getUpdateNum());
                results.put(update.getStockId(), Result.wrapSuccess(true));
            }
        }
        return Result.wrapSuccess(results);
    }

    @Override
    public Result msetStatus(List<Long> stockIds, Integer status) {
        synchronized (repository) {
            // First pass only checks, so one missing ID fails the call before any status changes.
            // An empty list succeeds with no change.
            for (Long stockId : stockIds) {
                if (repository.get(stockId) == null) {
                    return Result.wrapError("stock not found: " + stockId);
                }
            }
            // Passes the status through as given, so a null status sets null.
            for (Long stockId : stockIds) {
                repository.get(stockId).getStockDetail().setStatus(status);
            }
        }
        return Result.wrapSuccess(true);
    }
}
