/*
 * Declares the data-access contract for Debug records, adding a paged search filtered by terminal.
 */
package com.dalvafen.server.data.dao;

import com.dalvafen.server.data.model.tms.Debug;

import java.util.List;

import javax.persistence.PersistenceException;

public interface DebugDAO extends BaseDAO<Debug, Long> {
	List<Debug> search(Long terminal,int startIndex,int maxResults) throws PersistenceException;
}
