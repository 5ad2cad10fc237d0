/*
 * Implements the DebugItem search as a JPA criteria query that combines three conditions: an
 * optional case-insensitive substring match on component or message, an optional entity match, and
 * an inclusive window on the occurred timestamp that is always added. Results come newest first,
 * paged by offset and limit.
 */
package com.dalvafen.server.data.dao.impl;

import com.dalvafen.server.data.dao.DebugItemDAO;
import com.dalvafen.server.data.model.tms.DebugItem;

import java.util.Date;
import java.util.List;

import javax.persistence.PersistenceException;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;

@Repository
public class DebugItemDAOImpl extends BaseDAOImpl<DebugItem, Long> implements DebugItemDAO {

	@Override
	public List<DebugItem> search(Long entity, String filter, int offset, int limit, Date startTime, Date endTime) throws PersistenceException {
		
		CriteriaQuery<DebugItem> cq = criteriaQuery();
		Root<DebugItem> root = getRoot(cq);
		
		// Terms appended below are ANDed. The filter uppercases both sides, so "err" matches
		// "Error" in either component or message, and a null or empty filter adds nothing.
		Predicate where = criteriaBuilder().conjunction();
		
		//filter by routine name or item message
		if(filter != null && !filter.isEmpty()){
			where.getExpressions().add(
					criteriaBuilder().or(
							criteriaBuilder().like(criteriaBuilder().upper(root.<String>get("component")), "%"+filter.toUpperCase()+"%"),
							criteriaBuilder().like(criteriaBuilder().upper(root.<String>get("message")), "%"+filter.toUpperCase()+"%")
							)
					);
		}
		
		// A null, zero or negative entity skips this term, while the two occurred bounds that
		// follow are always added and include both ends.
		if(entity != null && entity > 0){
			where.getExpressions().add(
					criteriaBuilder().equal(root.get("entity"), entity)
					);
		}
		
		where.getExpressions().add(criteriaBuilder().greaterThanOrEqualTo(root.<Date> get("occurred"), startTime));
		where.getExpressions().add(criteriaBuilder().lessThanOrEqualTo(root.<Date> get("occurred"), endTime));
		
		// Descending occurred order puts the newest items first, e.g. offset 50 with limit 25
		// returns the 51st to 75th newest matches.
		cq.where(where).orderBy(criteriaBuilder().desc(root.<Date> get("occurred")));
		
		TypedQuery<DebugItem> query = query(cq);
		query.setFirstResult(offset);
		query.setMaxResults(limit);
		return query.getResultList();
	}

	

}
