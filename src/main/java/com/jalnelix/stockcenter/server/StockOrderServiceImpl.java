/*
 * Applies a batch of order lines to stock numbers as a single step: either every line is applied
 * and logged, or nothing changes. Subtract and add share one routine and differ only in the sign
 * applied to each line's updateNum.
 */
package com.jalnelix.stockcenter.server;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.base.RollbackResult;
import com.jalnelix.stockcenter.client.dataobj.StockDO;
import com.jalnelix.stockcenter.client.dataobj.StockLogDO;
import com.jalnelix.stockcenter.client.dataobj.param.OrderUpdateStockDO;
import com.jalnelix.stockcenter.client.service.StockOrderService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockOrderServiceImpl implements StockOrderService {
    private final StockRepository repository;

    public StockOrderServiceImpl(StockRepository repository) {
        this.repository = repository;
    }

    @Override
    public Result subtractStocks(List<OrderUpdateStockDO> orderUpdateStocks) {
        return change(orderUpdateStocks, -1);
    }

    @Override
    public Result addStocks(List<OrderUpdateStockDO> orderUpdateStocks) {
        return change(orderUpdateStocks, 1);
    }

    /** 全部成功或全部不变：先算出每个库存的新数量，都不为负时才写入并记录日志 */
    private Result change(List<OrderUpdateStockDO> orderUpdateStocks, long sign) {
        // StockRepository's methods are synchronized on the repository itself, so locking the same
        // object here makes the checks and the writes one step for the other services too; the
        // nested repository calls simply re-enter the lock.
        synchronized (repository) {
            Map<Long, Long> stockNums = new HashMap<>();
            for (OrderUpdateStockDO line : orderUpdateStocks) {
                StockDO stock = repository.get(line.getStockId());
                if (stock == null) {
                    return RollbackResult.wrapError(true, "stock not found: " + line.getStockId());
                }
                // A stock seen earlier in the batch continues from its running total in stockNums,
                // not the stored value. Example: stock at 5 with two lines each subtracting 3
                // gives 2, then -1, so the batch fails. Sign times a negative updateNum reverses
                // the direction. Unboxing a null stockNum throws.
                long stockNum = stockNums.getOrDefault(line.getStockId(), stock.getStockDetail().getStockNum())
                        + sign * line.getUpdateNum();
                if (stockNum < 0) {
                    return RollbackResult.wrapError(true, "stock not enough: " + line.getStockId());
                }
                stockNums.put(line.getStockId(), stockNum);
            }
            // Written only after every line passed, so an early return leaves all stocks and logs
            // untouched.
            stockNums.forEach((stockId, stockNum) -> repository.get(stockId).getStockDetail().setStockNum(stockNum));
            // One log per line, keyed by (outId, changeType). Lines sharing both values replace
            // each other, so only the last one stays.
            for (OrderUpdateStockDO line : orderUpdateStocks) {
                StockLogDO log = new StockLogDO();
                log.setKey(line.getOutId());
                log.setSrc(line.getChangeType());
                log.setStockId(line.getStockId());
                log.setStockIncrementType(line.getStockIncrementType());
                log.setUpdateNum(line.getUpdateNum());
                repository.putLog(log);
            }
        }
        return RollbackResult.wrapSuccess(true);
    }
}
