/*
 * Unit tests for the four service implementations, wired to one repository with no Dubbo in
 * between. They cover save and ID assignment, partial and all-or-nothing writes, every query mode,
 * order changes and their logs, and sync replacement. Expected ID lists depend on the repository
 * returning stocks in insertion order.
 */
package com.jalnelix.stockcenter.server;

import com.jalnelix.stockcenter.client.base.Result;
import com.jalnelix.stockcenter.client.base.RollbackResult;
import com.jalnelix.stockcenter.client.constants.StockIncrementType;
import com.jalnelix.stockcenter.client.dataobj.*;
import com.jalnelix.stockcenter.client.dataobj.param.*;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class StockServiceImplTest {
    /**
     * JUnit 5 makes a new test instance for each method, so each test starts with an empty
     * repository and IDs again from 1.
     */
    final StockRepository repository = new StockRepository();
    final StockWriteServiceImpl write = new StockWriteServiceImpl(repository);
    final StockReadServiceImpl read = new StockReadServiceImpl(repository);
    final StockOrderServiceImpl order = new StockOrderServiceImpl(repository);
    final StockSyncServiceImpl sync = new StockSyncServiceImpl(repository);

    /** 保存一个对象 (type 1, outId1, outId2) 及一个 5 件的库存，返回库存ID */
    Long save(Long outId1, Long outId2, int status) {
        StockWrapperDO wrapper = new StockWrapperDO();
        wrapper.setStockObj(new StockObj());
        wrapper.getStockObj().setType(1);
        wrapper.getStockObj().setOutId1(outId1);
        wrapper.getStockObj().setOutId2(outId2);
        StockDetail detail = new StockDetail();
        detail.setStockNum(5L);
        detail.setStatus(status);
        wrapper.setStockDetails(List.of(detail));
        // Reads the ID that repository.add wrote into the detail, from the wrapper that the save
        // returned.
        return write.saveObjAndStock(wrapper).getData().getStockDetails().get(0).getStockId();
    }

    static StockObjQueryDO exact() {
        StockObjQueryDO exact = new StockObjQueryDO();
        exact.setType(1);
        exact.setOutId1(7L);
        return exact;
    }

    static List<Long> ids(Result<List<StockDO>> result) {
        return result.getData().stream().map(s -> s.getStockDetail().getStockId()).collect(Collectors.toList());
    }

    @Test
    void saveObjAndStockGivesIdsAndRejectsEmptyWrapper() {
        // IDs come 1, then 2; the wrapper with no details is rejected, so the count stays at 2.
        assertEquals(1L, save(7L, null, 0));
        assertEquals(2L, save(7L, null, 0));
        StockWrapperDO empty = new StockWrapperDO();
        empty.setStockObj(new StockObj());
        assertFalse(write.saveObjAndStock(empty).isSuccess());
        assertEquals(2, repository.list().size());
    }

    @Test
    void updateStocksSetsGivenFieldsAndAnswersPerId() {
        Long id = save(7L, null, 0);
        StockUpdateDO update = new StockUpdateDO();
        update.setStockId(id);
        update.setCity(20L);
        update.setUpdateNum(9L);
        StockUpdateDO missing = new StockUpdateDO();
        missing.setStockId(99L);
        Map<Long, Result<Boolean>> results = write.updateStocks(List.of(update, missing)).getData();
        // Missing ID 99 fails alone while the existing stock is updated.
        assertTrue(results.get(id).getData());
        assertFalse(results.get(99L).isSuccess());
        StockDetail detail = read.queryByStockId(id, null).getData().getStockDetail();
        assertEquals(9L, detail.getStockNum());
        assertEquals(20L, detail.getCity());
        // Status was not in the update, so it keeps its saved value 0.
        assertEquals(0, detail.getStatus());
    }

    @Test
    void msetStatusChangesAllOrNothing() {
        Long a = save(7L, null, 0);
        Long b = save(7L, null, 0);
        assertTrue(write.msetStatus(List.of(a, b), 2).isSuccess());
        // ID 99 fails the check pass, so stock a keeps status 2 rather than 3.
        assertFalse(write.msetStatus(List.of(a, 99L), 3).isSuccess());
        assertEquals(2, repository.get(a).getStockDetail().getStatus());
    }

    @Test
    void queryByStockIdAppliesOption() {
        Long id = save(7L, null, 1);
        // With a null option the stock object is left out; asking for it returns outId1 7. Target
        // status 2 then hides the status-1 stock.
        assertNull(read.queryByStockId(id, null).getData().getStockObj());
        StockQueryOption option = new StockQueryOption();
        option.setQueryStockObj(true);
        assertEquals(7L, read.queryByStockId(id, option).getData().getStockObj().getOutId1());
        option.setTargetStatus(2);
        assertFalse(read.queryByStockId(id, option).isSuccess());
        assertFalse(read.queryByStockId(99L, null).isSuccess());
    }

    @Test
    void batchQueryStockLeavesOutMissingAndOtherStatus() {
        Long a = save(7L, null, 1);
        Long b = save(7L, null, 2);
        StockQueryOption option = new StockQueryOption();
        option.setTargetStatus(1);
        // a has status 1 and matches. b has status 2 and 99 is missing, so both are left out.
        assertEquals(List.of(a), List.copyOf(read.batchQueryStock(List.of(a, b, 99L), option).getData().keySet()));
    }

    @Test
    void exactQueryMatchesNullOnlyWhereFuzzyMatchesAnything() {
        Long a = save(7L, null, 1);
        Long b = save(7L, 8L, 2);
        save(6L, null, 1);
        // Exact query (type 1, outId1 7, rest null): a matches; b fails on outId2 8; the third
        // fails on outId1 6.
        assertEquals(List.of(a), ids(read.queryByObj(exact())));
        StockObjIndistinctQueryDO fuzzy = new StockObjIndistinctQueryDO();
        fuzzy.setOutId1(7L);
        // With only outId1 set, the fuzzy query matches a and b; adding status 2 leaves only b.
        assertEquals(List.of(a, b), ids(read.indistinctQueryByObj(fuzzy)));
        fuzzy.setTargetStatus(2);
        assertEquals(List.of(b), ids(read.indistinctQueryByObj(fuzzy)));
    }

    @Test
    void batchQueryByObjsGivesEachStockOnce() {
        Long a = save(7L, null, 1);
        save(7L, 8L, 1);
        StockQueryByObjDO query = new StockQueryByObjDO();
        query.setObjQueries(List.of(exact(), exact()));
        // The same query twice still yields a once; the (7, 8) stock fails the exact outId2 check.
        assertEquals(List.of(a), ids(read.batchQueryByObjs(query)));
        query.setTargetStatus(2);
        assertEquals(List.of(), ids(read.batchQueryByObjs(query)));
    }

    @Test
    void indistinctBatchQueryMatchesListsAndEmptyListsMatchAll() {
        Long a = save(7L, null, 1);
        Long b = save(6L, 8L, 1);
        save(5L, null, 1);
        StockObjIndistinctBatchQueryDO query = new StockObjIndistinctBatchQueryDO();
        query.setOutId1(List.of(7L, 6L));
        query.setOutId2(List.of());
        // outId1 must be 7 or 6, which drops the 5. The empty outId2 list matches both null and 8.
        assertEquals(List.of(a, b), ids(read.indistinctBatchQueryByObj(query)));
    }

    static OrderUpdateStockDO line(String outId, Long stockId, long updateNum) {
        OrderUpdateStockDO line = new OrderUpdateStockDO();
        line.setOutId(outId);
        // Every helper line uses source 3, so logs are found with queryLog(key, 3).
        line.setChangeType(3);
        line.setStockIncrementType(StockIncrementType.ORDER_SUB_STOCK);
        line.setStockId(stockId);
        line.setUpdateNum(updateNum);
        return line;
    }

    long stockNum(Long stockId) {
        return repository.get(stockId).getStockDetail().getStockNum();
    }

    @Test
    void subtractStocksTakesStockAndLeavesLog() {
        Long id = save(7L, null, 0);
        assertTrue(order.subtractStocks(List.of(line("o1", id, 2))).isSuccess());
        assertEquals(3, stockNum(id));
        StockLogDO log = sync.queryLog("o1", 3).getData();
        assertEquals(StockIncrementType.ORDER_SUB_STOCK, log.getStockIncrementType());
        assertEquals(2L, log.getUpdateNum());
    }

    @Test
    void subtractStocksGoingBelowZeroChangesNothing() {
        Long a = save(7L, null, 0);
        Long b = save(7L, null, 0);
        // The first line would leave a at 4, but b goes 5, 2, then -1, so the whole batch fails
        // and is flagged for rollback.
        RollbackResult result = (RollbackResult) order.subtractStocks(List.of(line("o1", a, 1), line("o1", b, 3), line("o1", b, 3)));
        assertTrue(result.isNeedRollBack());
        assertEquals(5, stockNum(a));
        assertEquals(5, stockNum(b));
        // No log was written; the failed lookup returns null data.
        assertNull(sync.queryLog("o1", 3).getData());
    }

    @Test
    void addStocksGivesStockBackOrNothingForMissingStock() {
        Long id = save(7L, null, 0);
        assertTrue(order.addStocks(List.of(line("r1", id, 2))).isSuccess());
        // Stock 99 is missing, so the r2 line for the real stock is not applied either; the number
        // stays at 7 from the first add.
        assertFalse(order.addStocks(List.of(line("r2", id, 2), line("r2", 99L, 1))).isSuccess());
        assertEquals(7, stockNum(id));
    }

    @Test
    void syncStockDetailReplacesHeldStock() {
        Long id = save(7L, null, 0);
        StockDO stock = new StockDO();
        stock.setStockDetail(new StockDetail());
        stock.getStockDetail().setStockId(id);
        stock.getStockDetail().setStockNum(40L);
        assertTrue(sync.syncStockDetail(stock).isSuccess());
        assertEquals(40, stockNum(id));
        // The synced stock had no stock object, so the stored one (outId1 7) is kept.
        assertEquals(7L, repository.get(id).getStockObj().getOutId1());
        stock.getStockDetail().setStockId(99L);
        assertFalse(sync.syncStockDetail(stock).isSuccess());
    }

    @Test
    void syncLogReplacesLogOfSameKeyAndSrc() {
        order.subtractStocks(List.of(line("o1", save(7L, null, 0), 2)));
        StockLogDO log = new StockLogDO();
        log.setKey("o1");
        log.setSrc(3);
        log.setUpdateNum(9L);
        sync.syncLog(log);
        // The synced log replaced the order's log under ("o1", 3); source 4 was never written.
        assertEquals(9L, sync.queryLog("o1", 3).getData().getUpdateNum());
        assertFalse(sync.queryLog("o1", 4).isSuccess());
    }
}
