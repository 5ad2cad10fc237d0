/*
 * Declares the data-access contract for DebugItem records, adding a paged search by terminal,
 * routine text and a date range.
 */
package com.dalvafen.server.data.dao;

import com.dalvafen.server.data.model.tms.DebugItem;

import java.util.Date;
import java.util.List;

import javax.persistence.PersistenceException;

public interface DebugItemDAO extends BaseDAO<DebugItem, Long> {
	
	List<DebugItem> search(Long terminal,String routine,int startIndex,int maxResults,Date from,Date to) throws PersistenceException;
	
}
