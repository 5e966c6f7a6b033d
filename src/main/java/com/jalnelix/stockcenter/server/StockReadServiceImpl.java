/*
 * Answers reads from the shared repository: by ID, by a list of IDs, and by matching stock objects
 * either exactly, fuzzily, or against lists of allowed IDs. Every path filters on an optional
 * target status. List queries scan a snapshot of all stocks in ID order and always return the
 * stock object. Lookups by ID return it only when the query option asks for it.
 */
package com.jalnelix.stockcenter.server;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.dataobj.StockDO;
import com.jalnelix.stockcenter.client.dataobj.StockObj;
import com.jalnelix.stockcenter.client.dataobj.param.StockObjIndistinctBatchQueryDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockObjIndistinctQueryDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockObjQueryDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockQueryByObjDO;
import com.jalnelix.stockcenter.client.dataobj.param.StockQueryOption;
import com.jalnelix.stockcenter.client.service.StockReadService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class StockReadServiceImpl implements StockReadService {
    private final StockRepository repository;

    public StockReadServiceImpl(StockRepository repository) {
        this.repository = repository;
    }

    @Override
    public Result<StockDO> queryByStockId(Long stockId, StockQueryOption stockQueryOption) {
        StockDO stock = find(stockId, stockQueryOption);
        return stock == null ? Result.wrapError("stock not found: " + stockId) : Result.wrapSuccess(stock);
    }

    @Override
    public Result<Map<Long, StockDO>> batchQueryStock(List<Long> stockIds, StockQueryOption stockQueryOption) {
        // Keeps the input order. Missing IDs and IDs with another status are left out rather than
        // failing the call, and a repeated ID gives a single entry.
        Map<Long, StockDO> stocks = new LinkedHashMap<>();
        for (Long stockId : stockIds) {
            StockDO stock = find(stockId, stockQueryOption);
            if (stock != null) {
                stocks.put(stockId, stock);
            }
        }
        return Result.wrapSuccess(stocks);
    }

    @Override
    public Result<List<StockDO>> batchQueryByObjs(StockQueryByObjDO batchQueryParam) {
        List<StockObjQueryDO> objQueries = batchQueryParam.getObjQueries();
        // Each stored stock is tested once against all the queries with anyMatch, so repeated or
        // overlapping queries never repeat a stock. A null list matches nothing.
        return query(stock -> objQueries != null && hasStatus(stock, batchQueryParam.getTargetStatus())
                && objQueries.stream().anyMatch(objQuery -> matches(stock, objQuery, false)));
    }

    @Override
    public Result<List<StockDO>> queryByObj(StockObjQueryDO stockQueryParam) {
        return query(stock -> matches(stock, stockQueryParam, false));
    }

    @Override
    public Result<List<StockDO>> indistinctQueryByObj(StockObjIndistinctQueryDO stockQueryParam) {
        return query(stock -> matches(stock, stockQueryParam, true));
    }

    @Override
    public Result<List<StockDO>> indistinctBatchQueryByObj(StockObjIndistinctBatchQueryDO batchQueryParam) {
        return query(stock -> {
            StockObj obj = stock.getStockObj();
            // A null type matches any type. For each outId list, null or empty matches any value,
            // including a null ID.
            return (batchQueryParam.getType() == null || batchQueryParam.getType().equals(obj.getType()))
                    && in(obj.getOutId1(), batchQueryParam.getOutId1()) && in(obj.getOutId2(), batchQueryParam.getOutId2())
                    && in(obj.getOutId3(), batchQueryParam.getOutId3()) && in(obj.getOutId4(), batchQueryParam.getOutId4())
                    && in(obj.getOutId5(), batchQueryParam.getOutId5())
                    && hasStatus(stock, batchQueryParam.getTargetStatus());
        });
    }

    /** 按库存ID取库存，不存在或状态不符时为 null */
    private StockDO find(Long stockId, StockQueryOption option) {
        // With no option given, the defaults of a new StockQueryOption apply; the tests show this
        // leaves the stock object out and applies no status filter.
        option = option == null ? new StockQueryOption() : option;
        StockDO stock = repository.get(stockId);
        if (stock == null || !hasStatus(stock, option.getTargetStatus())) {
            return null;
        }
        return copy(stock, option.isQueryStockObj());
    }

    /**
     * list() is a copy taken under the repository lock, so the filter runs without holding it.
     * Results come in insertion order, which is ascending ID order.
     */
    private Result<List<StockDO>> query(Predicate<StockDO> filter) {
        return Result.wrapSuccess(repository.list().stream().filter(filter)
                .map(stock -> copy(stock, true)).collect(Collectors.toList()));
    }

    /** 精确匹配时为空的条件只匹配空值，模糊匹配时为空的条件匹配任何值 */
    private static boolean matches(StockDO stock, StockObjIndistinctQueryDO query, boolean indistinct) {
        StockObj obj = stock.getStockObj();
        return same(obj.getType(), query.getType(), indistinct) && same(obj.getOutId1(), query.getOutId1(), indistinct)
                && same(obj.getOutId2(), query.getOutId2(), indistinct) && same(obj.getOutId3(), query.getOutId3(), indistinct)
                && same(obj.getOutId4(), query.getOutId4(), indistinct) && same(obj.getOutId5(), query.getOutId5(), indistinct)
                && hasStatus(stock, query.getTargetStatus());
    }

    private static boolean same(Object value, Object condition, boolean indistinct) {
        // Parsed as (indistinct && condition == null) || equals. Example: an exact query with type
        // 1, outId1 7 and the rest null matches an object (1, 7, null) but not (1, 7, 8); an
        // indistinct query matches both.
        return indistinct && condition == null || Objects.equals(value, condition);
    }

    private static boolean in(Long value, List<Long> condition) {
        // A null value matches only when the list is null, empty, or itself contains null.
        return condition == null || condition.isEmpty() || condition.contains(value);
    }

    private static boolean hasStatus(StockDO stock, Integer targetStatus) {
        return targetStatus == null || targetStatus.equals(stock.getStockDetail().getStatus());
    }

    /**
     * Builds a new StockDO that holds the stored detail, with the stock object only when withObj
     * is true.
     */
    private static StockDO copy(StockDO stock, boolean withObj) {
        StockDO result = new StockDO();
        result.setStockObj(withObj ? stock.getStockObj() : null);
        result.setStockDetail(stock.getStockDetail());
        return result;
    }
}
