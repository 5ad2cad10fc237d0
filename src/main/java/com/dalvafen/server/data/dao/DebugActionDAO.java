/*
 * Declares the data-access contract for DebugAction records, adding a paged search by terminal and
 * routine.
 */
package com.dalvafen.server.data.dao;

import com.dalvafen.server.data.model.tms.DebugAction;

import java.util.List;

import javax.persistence.PersistenceException;

public interface DebugActionDAO extends BaseDAO<DebugAction, Long> {
	List<DebugAction> search(Long terminal,String routine,int startIndex,int maxResults) throws PersistenceException;
}
