/*
 * Transactional service for telephones: create persists the given instance and returns it, while
 * update loads the stored record by id and overwrites it from the input.
 */
package com.dalvafen.server.service.impl;

import com.dalvafen.server.data.dao.TelephoneDAO;
import com.dalvafen.server.data.model.payment.Telephone;
import com.dalvafen.server.service.TelephoneService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TelephoneServiceImpl implements TelephoneService {

	@Autowired
	private TelephoneDAO telephoneDAO;

	@Override
	public Telephone create(Telephone telephone) {
		telephoneDAO.persist(telephone);
		return telephone;
	}

	@Override
	public Telephone update(long id, Telephone telephone) {
		Telephone existent = telephoneDAO.findById(id);
		// Every other property is copied, nulls included, but "id" is excluded so the loaded
		// record keeps its key: input id 0 and target 42 stays 42.
		BeanUtils.copyProperties(telephone, existent, "id");
		return telephoneDAO.merge(existent);
	}
}
